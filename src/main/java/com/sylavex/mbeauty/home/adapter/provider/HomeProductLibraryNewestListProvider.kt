/*
 * Renders view type 4, the product list, as a nested RecyclerView with nested scrolling off, fed
 * from the entity's productList. convert attaches the provider's single AllProductListAdapter and
 * a 15 dp bottom-spacing decoration only if the view lacks them, then replaces the adapter's data.
 */
package com.sylavex.mbeauty.home.adapter.provider

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.HomeProductLibraryProviderMultiEntity
import com.sylavex.mbeauty.home.adapter.HomeProductLibraryBaseAdapter
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.product_library.adapter.AllProductListAdapter

/**
 * 产品库列表
 */
class HomeProductLibraryNewestListProvider : BaseItemProvider<HomeProductLibraryProviderMultiEntity>() {

    private val adapter by lazy(LazyThreadSafetyMode.NONE) { AllProductListAdapter() }

    private val d15 by lazy { ScreenUtils.dp2px(15f) }

    var listener : HomeProductLibraryBaseAdapter.OnAdapterClickListener? = null

    override val itemViewType: Int
        get() = 4

    override val layoutId: Int
        get() = R.layout.item_home_product_library_newest_list

    override fun convert(helper: BaseViewHolder,
                         item: HomeProductLibraryProviderMultiEntity) {
        helper.getView<RecyclerView>(R.id.mRecyclerView).also {
            it.isNestedScrollingEnabled = false
            if (it.adapter == null){
                it.adapter = adapter
            }
            // The count check keeps a rebound holder at one decoration; RecyclerView sums the
            // offsets of all decorations, so each duplicate would add another 15 dp under every
            // row.
            if (it.itemDecorationCount <= 0){
                it.addItemDecoration(object : RecyclerView.ItemDecoration(){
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
        }.also {
            // Runs on every bind, so the shared adapter always shows the productList of the most
            // recently bound item.
            adapter.setNewInstance(item.productList)
        }
    }
}
