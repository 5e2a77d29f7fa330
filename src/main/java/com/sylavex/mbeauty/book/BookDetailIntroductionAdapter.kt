/*
 * Shows each BookDetailContentBean as a zoomable SubsamplingScaleImageView. The image at
 * contentUrl is first downloaded to a File through ImageLoader, then handed to the view by its
 * absolute path. A null file leaves the view unchanged.
 */
package com.sylavex.mbeauty.book

import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.luck.picture.lib.R
import com.sylavex.mbeauty.entity.BookDetailContentBean
import java.io.File

class BookDetailIntroductionAdapter :
    BaseQuickAdapter<BookDetailContentBean, BaseViewHolder>(com.sylavex.mbeauty.R.layout.recyclerview_book_detail_introduction) {
    override fun convert(holder: BaseViewHolder, item: BookDetailContentBean) {
        val image = holder.getView<SubsamplingScaleImageView>(R.id.image)

        ImageLoader.getInstance().downloadFile(context, item.contentUrl, object : ImageLoader.ResourceReadyListener {
            override fun onResourceReady(resource: File?) {
                if (resource == null) {
                    return
                }
                // Posting to the view runs setImage on its UI thread, whatever thread delivers the
                // downloaded file.
                image.post { image.setImage(ImageSource.uri(resource.absolutePath)) }

            }
        })
    }
}
