/*
 * Binds recommended book rows with a cover, title, audio badge, price and optional flash-sale
 * markers. Clicking a row opens the book detail screen for the item's object id.
 */
package com.sylavex.mbeauty.home.adapter.recommend

import android.widget.ImageView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.DataUtils

/**
 * 书籍
 */
class HomeRecommendBookAdapter : BaseQuickAdapter<AdBean, BaseViewHolder>(R.layout.item_recommend_book) {

    override fun convert(holder: BaseViewHolder, bean: AdBean) {
        val image: ImageView = holder.getView(com.luck.picture.lib.R.id.image)
        holder.setText(com.luck.picture.lib.R.id.title, bean.rcmdTitle)
        // The listen badge shows only when hasAudio is exactly 1.
        holder.setVisible(R.id.ll_listen_book, bean.hasAudio == 1)
        // discountsType 1 hides the tips text and shows the bottom flash-sale icon; any other
        // value shows the tips and hides the icon.
        holder.setGone(R.id.tvSeckillTips, bean.discountsType == 1)
        holder.setVisible(R.id.icSeckillBottom, bean.discountsType == 1)
        ImageLoader.getInstance().loadImageWithSize(context, image, bean.rcmdImgpath, ScreenUtils.dp2px(context, 4f))
        val seckillInfo = bean.sylavexSeckill
        // The flash-sale price is used only when the type is 1 and sale info exists; type 1 with
        // null sale info falls back to discountsPrice.
        if (bean.discountsType == 1 && seckillInfo != null) {
            holder.setText(R.id.tv_now_price, DataUtils.priceFormat(seckillInfo.seckillPrice))
        } else {
            holder.setText(R.id.tv_now_price, DataUtils.priceFormat(bean.discountsPrice))
        }
        holder.itemView.setOnClickListener {
            // A null object id is passed as an empty string.
            BookDetailActivity.launchActivity(context, bean.rcmdObjId ?: "")
        }
    }

}
