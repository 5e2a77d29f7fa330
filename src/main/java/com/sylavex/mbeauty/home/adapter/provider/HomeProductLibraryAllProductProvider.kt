/*
 * Renders the view-type-2 block of a multi-type product list as a nested vertical list of
 * categories taken from the entity's cataList. Each bind adds the inner RecyclerView's layout
 * manager, spacing decoration and adapter only when they are absent, so a recycled holder keeps
 * one of each, then passes the new list to the shared classify adapter.
 */
package com.sylavex.mbeauty.home.adapter.provider

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.HomeProductLibraryProviderMultiEntity
import com.sylavex.mbeauty.home.adapter.product_library.HomeProductLibraryProductClassifyAdapter
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.MyLinearLayoutManager

/**
 * 产品库 全部产品分类
 */
class HomeProductLibraryAllProductProvider : BaseItemProvider<HomeProductLibraryProviderMultiEntity>() {

    private val d15 by lazy { ScreenUtils.dp2px(15f) }

    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_home_product_library_all_product

    /**
     * One adapter per provider serves every holder it binds, so it always shows the list of the
     * most recently bound item.
     */
    private val adapter by lazy { HomeProductLibraryProductClassifyAdapter() }

    override fun convert(helper: BaseViewHolder, item: HomeProductLibraryProviderMultiEntity) {
        val mRecyclerview = helper.getView<RecyclerView>(R.id.mRecyclerview)
        mRecyclerview.isNestedScrollingEnabled = false
        if (mRecyclerview.layoutManager == null){
            mRecyclerview.layoutManager = MyLinearLayoutManager(context,RecyclerView.VERTICAL,false).apply {
                setCanScrollVertically(false)
            }
        }

        // The count check keeps rebinding from stacking decorations; RecyclerView sums the offsets
        // of all decorations, so each duplicate would add another 15 dp gap.
        if(mRecyclerview.itemDecorationCount <=0){
            mRecyclerview.addItemDecoration(object : RecyclerView.ItemDecoration(){
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)

                    outRect.bottom = d15
                }
            })
        }

        mRecyclerview.also {
            if (it.adapter == null){
                it.adapter = adapter
            }
        }

        // setNewInstance replaces the adapter's data with this item's cataList.
        adapter.setNewInstance(item.cataList)
    }

}
