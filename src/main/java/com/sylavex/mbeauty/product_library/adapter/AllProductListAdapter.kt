/*
 * Binds product cards into a single-layout list and logs a click statistic when a card's callback
 * fires. The event code is chosen from pageFrom.
 */
package com.sylavex.mbeauty.product_library.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.ProductLibraryProductCardBean
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.view.ProductCardView

class AllProductListAdapter: BaseQuickAdapter<ProductLibraryProductCardBean, BaseViewHolder>(R.layout.item_product) {

    /**
     * The host sets this value before the list is used. Values 1, 2 and 3 pick their own event
     * codes; 0 and any other value fall to the newest-products event.
     */
    var pageFrom:Int = 0

    override fun convert(holder: BaseViewHolder, item: ProductLibraryProductCardBean) {
        // The lambda passed to setData reads pageFrom when it runs, not when the row is bound.
        holder.getView<ProductCardView>(R.id.productCardView).setData(item){
            when (pageFrom) {
                1 -> { // 来自一级分类商品列表
                    DataStatisticsHelper.userClickActionLog("A600018","一级分类产品列表—点击产品进入产品详情页")
                }
                2-> { // 来自商家主页
                    DataStatisticsHelper.userClickActionLog("A600026","商家主页—产品列表—点击进入产品详情页")
                }
                3-> { // 来自商品详情
                    DataStatisticsHelper.userClickActionLog("A600036","产品详情页—点击进入产品详情页")
                }
                else -> { // 最新上市商品
                    DataStatisticsHelper.userClickActionLog("A600016","点击最新上市产品列表进入产品详情页")
                }
            }
        }

    }
}
