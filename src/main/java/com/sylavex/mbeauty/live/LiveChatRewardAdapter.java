/*
 * Shows reward entries in a RecyclerView, where each LiveChatRewardItemAdapterBean becomes either
 * a header text row or a reward row. getItemViewType picks the row kind from whether headContent
 * is empty. onCreateViewHolder inflates the matching layout into a RewardTextHolder or
 * RewardItemHolder. onBindViewHolder then fills that holder from the same position in items, and
 * setData swaps the whole list and redraws it.
 */
package com.sylavex.mbeauty.live;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.entity.LiveChatRewardItemAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class LiveChatRewardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<LiveChatRewardItemAdapterBean> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    // 1: header text row, 2: reward item row
    @Override
    public int getItemViewType(int position) {
        // With an empty list this returns the default type 0; onCreateViewHolder matches only 1,
        // so type 0 would also build a reward row.
        if(items == null || items.isEmpty()){
            return super.getItemViewType(position);
        }
        LiveChatRewardItemAdapterBean data = items.get(position);
        // Example: headContent "Top gifts" gives type 1 and a text row, while null or "" gives
        // type 2 and a reward row showing item.memberName and item.createTime.
        if(TextUtils.isEmpty(data.headContent)) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LiveChatRewardItemAdapterBean data = items.get(position);
        if(data == null) {
            return;
        }
        if(viewHolder instanceof RewardItemHolder) {
            RewardItemHolder rewardItemHolder = (RewardItemHolder) viewHolder;
            // A reward row whose item is null is logged and left unbound, so its TextViews keep
            // whatever text they held before.
            if(data.item == null) {
                Log.e("jyj-->","data is error--" + position);
                return;
            }
            rewardItemHolder.nameView.setText(data.item.memberName);
            rewardItemHolder.timeView.setText(data.item.createTime);
        } else if(viewHolder instanceof RewardTextHolder) {
            RewardTextHolder textHolder = (RewardTextHolder) viewHolder;
            textHolder.contentView.setText(data.headContent);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 1) {
            return new RewardTextHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_text, parent, false));
        }
        return new RewardItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_reward, parent, false));
    }

    public static class RewardTextHolder extends RecyclerView.ViewHolder {
        private final TextView contentView;

        public RewardTextHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.contentView);
        }
    }

    public static class RewardItemHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final TextView timeView;

        public RewardItemHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.nameView);
            timeView = itemView.findViewById(R.id.timeView);
        }
    }


    /**
     * Null or empty input is ignored, so the current rows stay on screen. The list is kept by
     * reference, so the caller's later edits to it reach the adapter without any notify call.
     */
    public void setData(List<LiveChatRewardItemAdapterBean> data){
        if(data == null || data.isEmpty()){
            return;
        }
        items = data;
        notifyDataSetChanged();
    }
}
