/*
 * Binds each ShareRankBean.ShareItemBean to a rank row, showing the avatar, the nickname and a
 * colored status. isOver() chooses between the finished label in one color and the
 * not-watched-five-minutes label in another.
 */
package com.sylavex.mbeauty.live.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.live.bean.ShareRankBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class ShareAdapter : BaseQuickAdapter<ShareRankBean.ShareItemBean, BaseViewHolder>(R.layout.recycler_share_rank_item) {
    /**
     * Corner size for the avatar: 15dp is converted to pixels once, on first bind. NONE skips
     * locking, since binding happens on the UI thread.
     */
    private val d4: Int by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.dpToPx(context, 15f)
    }

    override fun convert(holder: BaseViewHolder, item: ShareRankBean.ShareItemBean) {
        // The image view is looked up by the id in the picture library's R class, not the app's
        // own R.
        val imageView = holder.getView<ImageView>(com.luck.picture.lib.R.id.image)
        ImageLoader.getInstance().loadImageWithSize(context, imageView, item.headImg, d4)

        holder.getView<TextView>(R.id.name).text = item.nickName
        val statusTv = holder.getView<TextView>(R.id.status)
        // Both branches set text and color, so a recycled row never keeps the previous item's
        // status.
        if (item.isOver()) {
            statusTv.text = "已完成"
            statusTv.setTextColor(ContextCompat.getColor(context, R.color.color_F52474))
        } else {
            statusTv.text = "未观看5分钟"
            statusTv.setTextColor(ContextCompat.getColor(context, R.color.color_F5B824))
        }
    }
}
