/*
 * Renders view type 3, a horizontal strip of supplier logos from the entity's suppliers, plus a
 * button that opens AllManufacturerActivity. convert wires the button, sets up the inner list's
 * layout manager, edge-spacing decoration and adapter only when missing, then gives the suppliers
 * to the single SupplierAdapter. The decoration reads that same adapter's item count to find the
 * last logo, so the two must stay one instance.
 */
package com.sylavex.mbeauty.home.adapter.provider

import android.graphics.Rect
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.HomeProductLibraryProviderMultiEntity
import com.sylavex.mbeauty.entity.SupplierBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.product_library.AllManufacturerActivity
import com.sylavex.mbeauty.product_library.SupplierDetailActivity
import com.sylavex.mbeauty.tools.dp2px

/**
 * 全部供应商
 */
class HomeProductLibraryAllSupplierProvider : BaseItemProvider<HomeProductLibraryProviderMultiEntity>() {

    /**
     * One adapter shared by every holder this provider binds; LazyThreadSafetyMode.NONE skips
     * locking on first access.
     */
    private val adapter by lazy (LazyThreadSafetyMode.NONE){ SupplierAdapter() }

    private val d15 by lazy { ScreenUtils.dp2px(15f) }
    private val d6 by lazy { ScreenUtils.dp2px(6f) }

    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.item_home_product_library_all_supplier

    override fun convert(helper: BaseViewHolder,
                         item: HomeProductLibraryProviderMultiEntity) {
        helper.getView<View>(R.id.mBtnAllSupplier)
            .onClickAction("A600014","全部商家全部入口"){
                AllManufacturerActivity.launchActivity(context)
            }

        helper.getView<RecyclerView>(R.id.mSupplierRecyclerView)
            .also {
                if (it.layoutManager == null){
                    it.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
                }
                if (it.itemDecorationCount <= 0){
                    it.addItemDecoration(object : RecyclerView.ItemDecoration(){
                        override fun getItemOffsets(outRect: Rect,
                                                    view: View,
                                                    parent: RecyclerView,
                                                    state: RecyclerView.State) {
                            super.getItemOffsets(outRect, view, parent, state)
                            // With 4 suppliers, position 0 gets 15 dp on the left, positions 1 to
                            // 3 get 6 dp, and only position 3 gets 15 dp on the right, giving 15
                            // dp margins at both ends; a single supplier gets 15 dp on each side,
                            // and a position of -1 takes the first-item branch.
                            val position = parent.getChildAdapterPosition(view)
                            outRect.left = if (position <= 0) d15 else d6
                            outRect.right = if (position + 1 >= adapter.itemCount) d15 else 0
                        }
                    })
                }
                if (it.adapter == null){
                    it.adapter = adapter
                }
            }.also {
                // Runs after the setup block, so the adapter is already attached when its data is
                // replaced.
                adapter.setNewInstance(item.suppliers)
            }
    }



    /**
     * Binds one supplier: the logo is loaded through ImageLoader with a 4 dp value, and a tap
     * opens SupplierDetailActivity with the supplier's id.
     */
    inner class SupplierAdapter : BaseQuickAdapter<SupplierBean, BaseViewHolder>(layoutResId = R.layout.item_product_library_supplier){
        override fun convert(holder: BaseViewHolder, item: SupplierBean) {
            holder.getView<ImageView>(R.id.mSupplierImg).also {
                ImageLoader.getInstance().loadImageWithSize(context, it, item.logoImg, dp2px(4))
            }.onClickAction("A600013","点击供应商进入商家详情页"){
                SupplierDetailActivity.launchActivity(context,item.id)
            }
        }
    }




}
