/*
 * Shows up to three case-library images in a list, each blurred and then center-cropped. For every
 * visible item, BaseQuickAdapter calls convert with a CaseLibraryImgBean; convert hides the video
 * tip, loads the image URL and forces the view to a fixed square size.
 */
package com.sylavex.mbeauty.share.adapter

import android.widget.ImageView
import android.widget.TextView

import app.glide.ImageLoader

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.CaseLibraryImgBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.tools.dp2px

import com.bumptech.glide.load.MultiTransformation

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlin.math.min

class ShareCaseLibraryImgAdapter :
    BaseQuickAdapter<CaseLibraryImgBean, BaseViewHolder>(R.layout.recyclerview_share_case_library_imgs) {
    /**
     * Computed once, on first use, and reused for both width and height.
     */
    private val imageSize by lazy { dp2px(78) }

    /**
     * Caps what the adapter reports, so five images in data still produce only three items.
     */
    override fun getDefItemCount(): Int = min(3, data.size)

    override fun convert(holder: BaseViewHolder, item: CaseLibraryImgBean) {
        val img = holder.getView<ImageView>(R.id.img)
        holder.getView<TextView>(R.id.video_tip).gone()
        ImageLoader.getInstance().loadImageWithOptions(
            context,
            img,
            item.imgUrl,
            dp2px(4),
            MultiTransformation(
                BlurTransformation(100), CenterCrop()
            )
        )
        val layoutParams = img.layoutParams
        layoutParams.width = imageSize
        layoutParams.height = imageSize
    }
}
