/*
 * Shows the earned medals as a grid of images, loading each one from the item's getImg value.
 */
package com.sylavex.mbeauty.user_center.adapter

import android.widget.ImageView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.SylavexMemberMedalBean

/**
 *  获得的勋章
 */
class StudyDataGetXunZhangAdapter :
    BaseQuickAdapter<SylavexMemberMedalBean, BaseViewHolder>(R.layout.activity_study_data_get_xun_zhang_item) {

    override fun convert(holder: BaseViewHolder, item: SylavexMemberMedalBean) {
        val img = holder.getView<ImageView>(R.id.getXunZhangIv)
        // The image is loaded again on every bind, so a recycled holder shows the image of its
        // current item.
        ImageLoader.getInstance().loadImage(context, img, item.getImg)
    }
}
