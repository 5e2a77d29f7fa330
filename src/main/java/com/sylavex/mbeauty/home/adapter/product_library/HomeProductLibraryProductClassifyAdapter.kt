/*
 * Binds each top-level category as a card with a "name(count)" title, a three-column grid of its
 * sub-categories taken from item.list, and a background picked by position. Tapping the title or a
 * sub-category logs a click event chosen by the category name, then opens AllProductListActivity;
 * a sub-category tap also passes the child's id. Each bind makes a new inner adapter for the grid,
 * but the spacing decoration is added only once per recycled RecyclerView.
 */
package com.sylavex.mbeauty.home.adapter.product_library

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.CataBean
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.product_library.AllProductListActivity

/**
 * 首页-产品库分类
 *
 */
class HomeProductLibraryProductClassifyAdapter : BaseQuickAdapter<CataBean, BaseViewHolder>(R.layout.list_item_home_product_library_product_classify) {
    /**
     * Converted to pixels on first use, then shared by every decoration this adapter adds.
     */
    private val d8 by lazy { ScreenUtils.dpToPx(8f) }
    private val d15 by lazy { ScreenUtils.dpToPx(15f) }

    override fun convert(
        holder: BaseViewHolder,
        item: CataBean
    ) {
        // Read at bind time and used only to cycle the card background.
        val position = holder.adapterPosition
        val llBg = holder.getView<View>(R.id.llBg)
        val rvRecyclerView = holder.getView<RecyclerView>(R.id.rvRecyclerView)
        holder.getView<View>(R.id.clTitle).setOnClickListener {
            // A name matching none of the branches logs nothing, but navigation below still
            // happens.
            when (item.name) {
                "产品库" -> DataStatisticsHelper.userClickActionLog("A600008", "点击产品库全部")
                "设备库" -> DataStatisticsHelper.userClickActionLog("A600004", "点击设备库全部")
                "器材库" -> DataStatisticsHelper.userClickActionLog("A600006", "点击器材库全部")
                "材料库" -> DataStatisticsHelper.userClickActionLog("A600010", "点击材料库全部")
            }
            AllProductListActivity.launchActivity(context, item.id, item.name, item.dataCount)
        }
        holder.setText(R.id.tvTitle, item.name + "(${item.dataCount})")
        // Span count 3 must equal spanCount in the decoration below, which derives rows and
        // columns from it.
        rvRecyclerView.layoutManager = GridLayoutManager(context, 3)
        rvRecyclerView.isNestedScrollingEnabled = false
        // A new child adapter on each bind, so its click listener captures this bind's item and
        // not the one a recycled holder showed before.
        val classifyNameAdapter = ClassifyNameAdapter()
        classifyNameAdapter.setOnItemClickListener { _, _, pos ->
            when (item.name) {
                "产品库" -> DataStatisticsHelper.userClickActionLog("A600009","点击产品库2级分类词")
                "设备库" -> DataStatisticsHelper.userClickActionLog("A600005","点击设备库2级分类词")
                "器材库" -> DataStatisticsHelper.userClickActionLog("A600007","点击器材库2级分类词")
                "材料库" -> DataStatisticsHelper.userClickActionLog("A600011","点击材料库2级分类词")
            }
            val classify = classifyNameAdapter.getItem(pos)
            AllProductListActivity.launchActivity(context, item.id, item.name, item.dataCount, classify.id)
        }
        rvRecyclerView.adapter = classifyNameAdapter

        // Holders and their RecyclerView are recycled, so without this guard every bind would
        // stack another decoration and offsets would add up.
        if (rvRecyclerView.itemDecorationCount <= 0) {
            rvRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val position: Int = parent.getChildAdapterPosition(view)
                    //每行个数
                    val spanCount = 3
                    //第几行
                    val row: Int = position / spanCount
                    //完整行数
                    val maxRow: Int = (parent.adapter?.itemCount ?: 0) / spanCount
                    //每列
                    val column: Int = position % spanCount
                    // Only the first row gets top space, separating the grid from the title.
                    if (row == 0) {
                        outRect.top = d15
                    } else {
                        outRect.top = 0
                    }
                    // With 7 items maxRow is 2, so positions 0-5 get 8dp bottom and position 6
                    // gets 15dp; with 6 items all get 8dp, since no partial row exists.
                    if (position < maxRow * spanCount) {
                        outRect.bottom = d8
                    } else {
                        outRect.bottom = d15
                    }

                    //最后一列不需要留right空白
                    if (column < spanCount - 1) {
                        outRect.right = d15
                    } else {
                        outRect.right = 0
                    }
                }
            })
        }
        rvRecyclerView.isNestedScrollingEnabled = false
        // Items are set after the layout manager and decoration are in place, so the first layout
        // uses them.
        classifyNameAdapter.setNewInstance(item.list)

        llBg.setBackgroundResource(
            when (position % 4) {
                1 -> R.drawable.bg_product_libray_second
                2 -> R.drawable.bg_product_libray_third
                3 -> R.drawable.bg_product_libray_four
                else -> R.drawable.bg_product_libray_first
            }
        )
    }

    /**
     * Binds only the name; clicks are handled by the listener set in convert.
     */
    inner class ClassifyNameAdapter :
        BaseQuickAdapter<CataBean, BaseViewHolder>(R.layout.list_item_classify_name) {
        override fun convert(
            holder: BaseViewHolder,
            item: CataBean
        ) {
            holder.setText(R.id.tvName, item.name)
        }

    }
}
