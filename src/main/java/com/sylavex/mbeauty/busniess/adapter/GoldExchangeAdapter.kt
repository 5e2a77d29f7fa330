/*
 * Binds gold-coin goods into cards with a square image container sized from the screen width, a
 * price with a shrunken coin suffix, a sold-out marker and a title. Tapping a card logs a click
 * event chosen by pageFrom, then opens the product detail screen with the item's id.
 */
package com.sylavex.mbeauty.busniess.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.book.ProductDetailActivity
import com.sylavex.mbeauty.entity.business.SylavexGood
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class GoldExchangeAdapter : BaseQuickAdapter<SylavexGood, BaseViewHolder>(R.layout.recyclerview_gold_exchange) {

    /**
     * Chooses which click event is logged. The values 0, 1 and 2 each map to one event. Any other
     * value logs nothing, but the tap still opens the detail screen.
     */
    var pageFrom = 0

    /**
     * Computed once on first bind, so it needs the adapter attached (its context is a screen's or,
     * in a dialog, the dialog's); later screen-width changes are not picked up.
     */
    private val imageWidth by lazy {
        (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 100f)) / 2
    }

    override fun convert(helper: BaseViewHolder, item: SylavexGood) {
        val imageContainer = helper.getView<FrameLayout>(R.id.image_container)
        val image = helper.getView<ImageView>(R.id.image)
        val price = helper.getView<TextView>(R.id.price)

        val params = imageContainer.layoutParams
        // The container is made square with side imageWidth. For example, a 1080px screen at
        // density 3 gives (1080 - 300) / 2 = 390px.
        params.width = imageWidth
        params.height = imageWidth

        val builder = SpannableString(item.goldPrice.toString() + "金币")
        // The span covers only the last two characters, the coin suffix, and draws them at 8dp.
        // For goldPrice 120 the text is 120金币 and the span runs from index 3 to 5.
        builder.setSpan(AbsoluteSizeSpan(8, true), builder.length - 2, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        price.text = builder

        // The marker also shows for a negative goodsCount, not only zero.
        helper.setVisible(R.id.none, item.goodsCount <= 0)
        helper.setText(R.id.title, item.goodsName)
        ImageLoader.getInstance().loadImageWithSize(context, image, item.goodsImg, ScreenUtils.dp2px(context, 4f))

        helper.itemView.onClick {
            when(pageFrom){
                0 -> DataStatisticsHelper.userClickActionLog("B000007", "金币兑换列表页—点击商品封面进入详情页")
                1 -> DataStatisticsHelper.userClickActionLog("F1000007", "点击金币兑换商品进入详情页")
                2 -> DataStatisticsHelper.userClickActionLog("E6000011", "点击金币商城商品进入详情页")
            }

            ProductDetailActivity.launchActivity(context, item.id)
        }

    }

}
