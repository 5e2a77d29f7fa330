/*
 * Spaces poster items horizontally. The first item gets a 40 dp left margin and the last item a 40
 * dp right margin. All other sides get 10 dp, converted to pixels by dp2px with the share
 * activity.
 */
package com.sylavex.mbeauty.share

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.tools.dp2px

private class PosterItemDecoration(val activity: ShareActivity) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // `pos <= 0` also matches NO_POSITION (-1), so a view without an adapter position gets the
        // outer margin.
        if (pos <= 0) {
            outRect.left = dp2px(activity, 40)
        } else {
            outRect.left = dp2px(activity, 10)
        }
        // With a single item (itemCount 1, pos 0), both sides get 40 dp. With no adapter,
        // itemCount is 0 and every position counts as last.
        if (pos >= itemCount - 1) {
            outRect.right = dp2px(activity, 40)
        } else {
            outRect.right = dp2px(activity, 10)
        }
    }
}
