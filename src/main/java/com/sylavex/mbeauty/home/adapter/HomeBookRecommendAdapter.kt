/*
 * Binds one recommendation category: its name, plus a nested three-column grid filled by a new
 * HomeBookRecommendChildAdapter holding the category's rcmdData. A new layout manager and child
 * adapter are made on every bind. The spacing decoration is added once per RecyclerView, so
 * recycled rows do not stack offsets.
 */
package com.sylavex.mbeauty.home.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.SeriesRecommendsChildrenItemBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.dp2px

/**
 * 首页-精品图书-精品图书推荐
 */
class HomeBookRecommendAdapter: BaseQuickAdapter<SeriesRecommendsChildrenItemBean,BaseViewHolder>(R.layout.item_home_recommend_layout) {
    /**
     * Lazy, because context is read only once the adapter is in use. It is computed once and
     * reused by every decoration.
     */
    private val d15 by lazy {
        ScreenUtils.dip2px(context, 15f)
    }
    override fun convert(holder: BaseViewHolder, item: SeriesRecommendsChildrenItemBean) {
        holder.setText(R.id.tvCategory,item.posName)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager=GridLayoutManager(context,3)
        val adapter=HomeBookRecommendChildAdapter()
        adapter.setNewInstance(item.rcmdData)
        recyclerView.adapter=adapter
        // Holders are recycled, so without this check every rebind would add another decoration
        // and the gaps would grow.
        if (recyclerView.itemDecorationCount <= 0) {
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val position = parent.getChildAdapterPosition(view)
                    // Columns 0 and 1 get a 15dp right gap and column 2 gets none. For example,
                    // position 5 gives 5 % 3 = 2, so that cell has no right gap. Every cell gets a
                    // 15dp bottom gap.
                    if ((position % 3) < 2) {
                        outRect.right = d15
                    }
                    outRect.bottom = 15.dp2px()
                }
            })
        }
    }
}
