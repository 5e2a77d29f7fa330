/*
 * Binds recommended products into cards with an image, title and price, and opens the product
 * detail screen on tap. Every item must be a RecommendProductBean, since convert casts it. The
 * price takes one of three forms: the seckill price in origin_price when status is 1, otherwise a
 * gold-coin price for type 4, otherwise a ￥ price from goodsPrice.
 */
package com.sylavex.mbeauty.busniess.adapter

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.book.ProductDetailActivity
import com.sylavex.mbeauty.entity.business.RecommendProductBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class PaySuccessAdapter : BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.recyclerview_pay_success) {

    /**
     * Evaluated on first bind and then reused, and the context must be an Activity for the cast.
     * Only the image height is set from it. For example, a 1080px screen at density 3 gives (1080
     * - 300) / 2 = 390px.
     */
    private val imageWidth by lazy {
        (ScreenUtils.getScreenWidth(context as Activity) - ScreenUtils.dp2px(context, 100f)) / 2
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val bean = item as RecommendProductBean
        val image = helper.getView<ImageView>(R.id.image)
        val price = helper.getView<TextView>(R.id.price)
        val originPrice = helper.getView<TextView>(R.id.origin_price)

        image.layoutParams.height = imageWidth
        ImageLoader.getInstance().loadImageWithSize(context, image, bean.goodsImg, ScreenUtils.dp2px(context, 4f))
        helper.setText(R.id.title, bean.goodsName)
        if(bean.status == 1){
            originPrice.visibility = View.VISIBLE
            price.visibility = View.GONE
            val builder = SpannableString("￥"+bean.seckillPrice)
            // Shrinks only the leading ￥ to 10dp. For seckillPrice 59 the span covers index 0 to 1
            // of ￥59.
            builder.setSpan(AbsoluteSizeSpan(10, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            originPrice.text = builder

        }else{
            originPrice.visibility = View.GONE
            price.visibility = View.VISIBLE
            if(bean.type == 4){
                val builder = SpannableString(bean.goldPrice.toString() + "金币")
                // Shrinks the trailing two-character coin suffix to 10dp.
                builder.setSpan(AbsoluteSizeSpan(10, true), builder.length - 2, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                price.text = builder
            }else{
                val builder = SpannableString("￥" + bean.goodsPrice)
                builder.setSpan(AbsoluteSizeSpan(10, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                price.text = builder
            }

        }

        helper.itemView.setOnClickListener {
            ProductDetailActivity.launchActivity(context, bean.id.toString())
        }
    }
}
