/*
 * Binds short-video cards on the home recommend list: the cover loads through ImageLoader with
 * dp2px(4), the title is set from itemTitle, and a tap opens ShortVideoActivity with the item id.
 */
package com.sylavex.mbeauty.home.adapter.recommend

import android.widget.ImageView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.VideoRecommend.ShortVideoActivity
import com.sylavex.mbeauty.entity.short_video.ShortVideoListBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.tools.dp2px

/**
 * 首页 推荐-精彩短视频
 */
class HomeRecommendShortVideoAdapter :
    BaseQuickAdapter<ShortVideoListBean, BaseViewHolder>(R.layout.home_recommend_short_item) {

    override fun convert(holder: BaseViewHolder, item: ShortVideoListBean) {
        val videoCover = holder.getView<ImageView>(R.id.short_img)
        var path = item.itemCoverImg
        // With no cover image, the video URL plus a fixed query string is used as the image
        // source; otherwise itemCoverImg is used unchanged.
        if (path.isNullOrEmpty()) {
            path =
                item.itemUrl + "?spm=qipa250&x-oss-process=video/snapshot,t_1,f_jpg,w_0,h_0,m_fast,ar_auto"
        } else {
            path = item.itemCoverImg
        }

        ImageLoader.getInstance().loadImageWithSize(context, videoCover, path, dp2px(4))

        holder.setText(com.luck.picture.lib.R.id.title, item.itemTitle)

        holder.itemView.onClickAction(
            "A100014",
            "点击短视频进入播放页"
        ) {
            ShortVideoActivity.launchActivity(context, item.id)
        }
    }
}
