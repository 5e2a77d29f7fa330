/*
 * Binds invite posters. Each item's background poster is sized to the screen width minus 80dp, the
 * QR code from the shared h5QrcodePath property is loaded, and the item's studyDay is rendered
 * from HTML.
 */
package com.sylavex.mbeauty.share.adapter

import android.text.Html
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.PosterBashPathsBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.dp2px

class ShareTypeINviteFriendGetGoldAdapter :
    BaseQuickAdapter<PosterBashPathsBean, BaseViewHolder>(R.layout.item_share_invite_friends_get_gold) {
    var memHeadimg: String? = null
    var memNickname: String? = null
    /**
     * Shared by every poster, so it must be assigned before items are bound.
     */
    var h5QrcodePath: String? = null

    override fun convert(holder: BaseViewHolder, item: PosterBashPathsBean) {
        val root = holder.getView<ConstraintLayout>(R.id.root)
        val bgImg = holder.getView<ImageView>(R.id.bgImg)
        val qrcode = holder.getView<ImageView>(R.id.qrcode)
        val width = ScreenUtils.screenWidth() - dp2px(80)
        val layoutParams = bgImg.layoutParams
        layoutParams.width = width
        // 根据图片实际宽高比例算出高度值
        layoutParams.height = width * 1260 / 885
        ImageLoader.getInstance().loadImage(context, bgImg, item.posterBashPath)
        ImageLoader.getInstance().loadImage(context, qrcode, h5QrcodePath)
        holder.setText(R.id.studyDay, Html.fromHtml(item.studyDay))
        val layoutParams1 = root.layoutParams
        // The root gets the same width as the poster, so the card matches the image.
        layoutParams1.width = width
    }
}
