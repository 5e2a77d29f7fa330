/*
 * Shows label images in a list. Each cover URL is passed through DataUtils.formatImageUrl and
 * loaded as a bitmap by Glide into a custom view target that sizes the view to the bitmap.
 */
package com.sylavex.mbeauty.product_library.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.LabelBean
import com.sylavex.mbeauty.utils.DataUtils

class LabelAdapter : BaseQuickAdapter<LabelBean, BaseViewHolder>(R.layout.item_label) {

    override fun convert(holder: BaseViewHolder, item: LabelBean) {
        val labelImage = holder.getView<ImageView>(R.id.labelImage)
        Glide.with(context)
            .asBitmap()
            .load(DataUtils.formatImageUrl(item.coverImg))
            .into(object : CustomViewTarget<ImageView, Bitmap>(labelImage) {
                // A failed load leaves the image view showing whatever it already had.
                override fun onLoadFailed(errorDrawable: Drawable?) {}

                // When Glide clears the request, for example as the row is recycled, the view
                // shows the placeholder and lets go of the old bitmap.
                override fun onResourceCleared(placeholder: Drawable?) {
                    labelImage.setImageDrawable(placeholder)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    labelImage.setImageBitmap(resource)
                    // View size is the bitmap size, e.g. a 780×390 image becomes 780×390 px.
                    labelImage.layoutParams.height = resource.height
                    labelImage.layoutParams.width =  resource.width
                }
            })
    }
}
