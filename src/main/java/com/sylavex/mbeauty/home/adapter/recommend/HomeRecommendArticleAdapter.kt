/*
 * Binds recommended article rows with a cover image, time and title, and a bottom divider on every
 * row except the last. Tapping a row logs a click event with its code and label. It then opens the
 * web view activity with the article's URL, its id as a string, a fixed page title, sharing
 * enabled and a page-from flag of 1.
 */
package com.sylavex.mbeauty.home.adapter.recommend

import android.content.Intent
import android.widget.ImageView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.entity.HomeArticleBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.web.BaseWebViewActivity
import com.sylavex.mbeauty.R

class HomeRecommendArticleAdapter :
    BaseQuickAdapter<HomeArticleBean, BaseViewHolder>(R.layout.item_home_recommend_article) {
    override fun convert(holder: BaseViewHolder, item: HomeArticleBean) {
        // Example: with 5 items, position 4 gives 5 < 5, false, so only the last row's divider is
        // hidden.
        holder.setVisible(R.id.bottomLine, holder.layoutPosition + 1 < itemCount)
        val ivCover = holder.getView<ImageView>(R.id.cover)
        ImageLoader.getInstance().loadImageWithSize(context, ivCover, item.coverImg, ScreenUtils.dp2px(4f))
        holder.setText(com.luck.picture.lib.R.id.time, item.time)
        holder.setText(com.luck.picture.lib.R.id.title, item.title)
        // The click is reported through onClickAction with the event code before the body runs.
        holder.itemView.onClickAction("A100023", "点击资讯进入详情页") { it ->
            val intent = Intent(context, BaseWebViewActivity::class.java)
            intent.putExtra("mCommonId", item.id.toString())
            intent.putExtra("showShare", true)
            intent.putExtra("pageFrom", 1)
            intent.putExtra("url", item.artUrl)
            intent.putExtra("title", "资讯详情")
            context.startActivity(intent)
        }
    }
}
