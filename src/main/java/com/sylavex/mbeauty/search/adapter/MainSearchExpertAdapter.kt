/*
 * Binds expert search results. The name comes from objTitle as HTML, and the avatar is loaded
 * through plain loadImage, without the 4dp value the other adapters pass. The summary fills the
 * view with id studyPersonNumber, and tapping a row opens the expert profile for objId.
 */
package com.sylavex.mbeauty.search.adapter

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.BookSearchItemBean
import com.sylavex.mbeauty.expert.ExpertProfileActivity
import com.sylavex.mbeauty.ext.onClickAction

class MainSearchExpertAdapter : BaseQuickAdapter<BookSearchItemBean, BaseViewHolder>(R.layout.search_expert_adapter) {

    override fun convert(holder: BaseViewHolder, item: BookSearchItemBean) {
        val image = holder.getView<ImageView>(R.id.image)
        val title = holder.getView<TextView>(R.id.title)
        title.text = Html.fromHtml(if (item.objTitle.isNullOrEmpty()) "" else item.objTitle)
        ImageLoader.getInstance().loadImage(context, image, item.objCoverImg)
        // A null or empty summary becomes empty text rather than hiding the view.
        holder.setText(R.id.studyPersonNumber, Html.fromHtml(if (item.objSummary.isNullOrEmpty()) "" else item.objSummary))

        holder.itemView.onClickAction("S0000009", "搜索结果页——进入专家主页") {
            ExpertProfileActivity.launchActivity(context, item.objId)
        }
    }

}
