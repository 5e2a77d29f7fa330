/*
 * Shows one post's image URLs as equal square cells in a row, caps the number of cells at
 * canShowMaxSize, and puts the total count on the last cell when there are more URLs. isBuy, which
 * the owner sets before the data is applied, chooses between blurred and plain loading. imgSize
 * and the margin rule give every cell the same width.
 */
package com.sylavex.mbeauty.home.adapter.recommend

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.glide.ImageLoader
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.dp2px
import com.bumptech.glide.load.MultiTransformation
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 *首页推荐图片adapter
 */
class HomeRecommendCaseLibraryImgAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_case_library_recommend_img) {

    var imgSize = 0
    var isBuy = 0
    var canAddMargin = true

    /**
     * 可展示的最大数量
     */
    var canShowMaxSize = 4

    /**
     * This caps the cell count: seven URLs give four cells, and three URLs give three.
     */
    override fun getDefItemCount(): Int {
        return if (data.size > canShowMaxSize) canShowMaxSize else super.getDefItemCount()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // layoutPosition is compared against the cap below, both to find the last slot and to
        // decide the end margin.
        val position = holder.layoutPosition

        val layoutImgMore = holder.getView<FrameLayout>(R.id.layoutImgMore)
        val imageView = holder.getView<ImageView>(R.id.imageView)

        // When isBuy is 0, the image gets a BlurTransformation(100) together with CenterCrop. Any
        // other value uses a plain corner crop.
        if (isBuy == 0) {

            ImageLoader.getInstance().loadImageWithOptions(
                context,
                imageView,
                item,
                4.dp2px(),
                MultiTransformation(BlurTransformation(100), CenterCrop())
            )
        } else {
            ImageLoader.getInstance().loadImageWithSize(context, imageView, item, 4.dp2px())
        }

        // 最后一个展示总数量
        if (position == canShowMaxSize - 1 && data.size > getDefItemCount()) {
            visible(layoutImgMore)
            holder.setText(R.id.tvMore, data.size.toString())
        } else {
            gone(layoutImgMore)
        }
        // imgSize is worked out once, on the first bind, as screen width minus 98dp divided into
        // four. For example, (1080 - 294) / 4 = 196px at density 3.
        if (imgSize <= 0) {
            imgSize = (ScreenUtils.getScreenWidth() - 98.dp2px()) / 4
        }
        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = imgSize
        layoutParams.height = imgSize
        // Every cell except the last slot gets a 6dp end margin. Otherwise the margin is reset
        // to 0, so a recycled holder does not keep its earlier margin.
        if (canAddMargin && position + 1 < canShowMaxSize) {
            layoutParams.marginEnd = 6.dp2px()
        } else {
            layoutParams.marginEnd = 0
        }
    }
}
