/*
 * Binds the row that holds a horizontal strip of category tags in the multi-type product library
 * list. Each bind reuses the row's nested RecyclerView. The spacing decoration, horizontal layout
 * manager and tag adapter are attached only when they are missing. The item's selected category
 * and category list are then pushed into the adapter. Tapping a tag logs a click event and passes
 * that tag's id to the listener. The provider owns one tag adapter, so every row of this type is
 * bound to that same instance.
 */
package com.sylavex.mbeauty.home.adapter.provider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.CataBean
import com.sylavex.mbeauty.entity.HomeProductLibraryProviderMultiEntity
import com.sylavex.mbeauty.home.adapter.HomeProductLibraryBaseAdapter
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.product_library.adapter.AllProductListTagAdapter
import kotlin.LazyThreadSafetyMode

class HomeProductLibraryNewestListTopProvider : BaseItemProvider<HomeProductLibraryProviderMultiEntity>() {

    /**
     * The multi-type adapter routes entities whose item type is 6 to this provider.
     */
    override val itemViewType: Int
        get() = 6

    override val layoutId: Int
        get() = R.layout.item_home_product_library_top_list

    var listener: HomeProductLibraryBaseAdapter.OnAdapterClickListener? = null

    /**
     * Created on first access and kept for the provider's lifetime; no locking, since creation and
     * binding happen on the UI thread.
     */
    val topTagAdapter: AllProductListTagAdapter by lazy(LazyThreadSafetyMode.NONE) { AllProductListTagAdapter() }

    /**
     * Pixel insets are computed once, on first use, and reused for every offset query.
     */
    private val d15 by lazy { ScreenUtils.dp2px(15f) }
    private val d8 by lazy { ScreenUtils.dp2px(8f) }

    override fun convert(helper: BaseViewHolder, item: HomeProductLibraryProviderMultiEntity) {
        val listView = helper.getView<RecyclerView>(R.id.topRecycleView)
        // A recycled row keeps its decoration, so this check stops a second one stacking extra
        // insets on every bind.
        if (listView.itemDecorationCount <= 0) {
            listView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val pos = parent.getChildAdapterPosition(view)
                    // Only the first tag gets the 15dp left inset; a view with no adapter position
                    // (-1) also falls here.
                    if (pos <= 0) {
                        outRect.left = d15
                    } else {
                        outRect.left = 0
                    }
                    // Example: with 4 tags, position 3 gives cuPos 4 >= 4, so only the last tag
                    // gets the 8dp right inset; the count comes from the shared tag adapter.
                    val cuPos = pos + 1
                    if (cuPos >= topTagAdapter.itemCount) {
                        outRect.right = d8
                    } else {
                        outRect.right = 0
                    }
                }

            })
        }

        // Layout manager and adapter are attached once per view and kept across later binds.
        if (listView.layoutManager == null) {
            listView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        if (listView.adapter == null) {
            listView.adapter = topTagAdapter
        }
        // The selected id is set before the list is replaced, so rows drawn from the new list
        // compare against the current selection.
        topTagAdapter.selectCataId = item.selectCataId
        topTagAdapter.setNewInstance(item.cataList)

        // The click listener is replaced on each bind; the tapped tag is read from the adapter's
        // current data and cast to CataBean.
        topTagAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                DataStatisticsHelper.userClickActionLog("A600015", "点击最新上市设备分类")
                listener?.onClickCata((topTagAdapter.data[position] as CataBean).id)
            }
        })
    }

}
