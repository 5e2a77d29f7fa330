/*
 * Lets the user reorder picture items in a RecyclerView by dragging, and changes the order of a
 * PublishDynamicPicAdapter's data list. onMove swaps the two entries and reports the change to the
 * adapter; it refuses any move that involves an item of type 1. A held item is enlarged, and
 * clearView restores its size and rebinds all rows once the drag ends.
 */
package com.sylavex.mbeauty.community.publish;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Collections;
import java.util.List;

/**
 * 图片的拖拽位置移动处理
 */

public class DynamicPicDragCallback extends ItemTouchHelper.Callback {
    private final RecyclerView.Adapter adapter;

    public DynamicPicDragCallback(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags are zero, so no swipe direction is offered even though swiping is reported
        // as enabled.
        return makeMovementFlags(dragFlag, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        List<MultiItemEntity> data = null;
        if (adapter instanceof PublishDynamicPicAdapter) {
            List<MultiItemEntity> dataSource = ((PublishDynamicPicAdapter) adapter).getData();
            if (dataSource.get(fromPosition).getItemType() == 1
                    || dataSource.get(toPosition).getItemType() == 1) {
                //类型为 1 的条目不可移动
                return false;
            }
            data = ((PublishDynamicPicAdapter) adapter).getData();
        }
        // With any other adapter type, data stays null and the move is refused.
        if (data != null && data.size() >= 2) {
            Collections.swap(data, fromPosition, toPosition);
            adapter.notifyItemMoved(fromPosition, toPosition);
            // A swap across a gap needs a second notice. For 2 to 5, notifyItemMoved(2, 5) shows
            // rows 3 to 5 shifting up by one, which leaves the item taken from 5 displayed at 4.
            // Moving 4 to 2 then puts that item where the swap placed it.
            if (Math.abs(toPosition - fromPosition) > 1) {
                int displaced = fromPosition < toPosition ? toPosition - 1 : toPosition + 1;
                adapter.notifyItemMoved(displaced, fromPosition);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Dragging starts only when a caller invokes startDrag on the ItemTouchHelper, not on a
        // long press.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // In the idle state the holder may be null, so this check also keeps a null holder from
        // being touched.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setScaleX(1.2f);
            viewHolder.itemView.setScaleY(1.2f);
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);
        // Forces every row to rebind once the drop completes, after the item's scale has been
        // restored.
        adapter.notifyDataSetChanged();
    }
}
