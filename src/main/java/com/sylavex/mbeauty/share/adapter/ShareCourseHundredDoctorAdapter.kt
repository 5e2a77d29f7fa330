/*
 * Binds each HundredDoctorFragmentListBean to a course card by setting its tqTitle text and
 * loading its tqCoverPic into the image view, passing 4dp converted to pixels to the image loader.
 */
package com.sylavex.mbeauty.share.adapter

import android.widget.ImageView

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.R
import com.sylavex.mbeauty.entity.HundredDoctorFragmentListBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class ShareCourseHundredDoctorAdapter :
    BaseQuickAdapter<HundredDoctorFragmentListBean, BaseViewHolder>(com.sylavex.mbeauty.R.layout.item_recycle_share_course) {
    override fun convert(holder: BaseViewHolder, item: HundredDoctorFragmentListBean) {
        val img = holder.getView<ImageView>(com.sylavex.mbeauty.R.id.img)
        holder.setText(R.id.title,item.tqTitle)
        ImageLoader.getInstance()
            .loadImageWithSize(context, img, item.tqCoverPic,
                ScreenUtils.dpToPx(context, 4f)
            )
    }
}
