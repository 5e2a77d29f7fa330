/*
 * Binds expert recommendation cards. Each card is sized to a share of the screen width and shows
 * the name, the title and the shared-lesson count. It loads a center-cropped photo rounded on its
 * left corners and opens the expert profile on tap.
 */
package com.sylavex.mbeauty.home.adapter.recommend

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import app.glide.ImageLoader

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.HomeIndexZhuanjiaBean
import com.sylavex.mbeauty.entity.TagBean
import com.sylavex.mbeauty.expert.ExpertProfileActivity
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.DataUtils

import com.bumptech.glide.load.MultiTransformation

//专家推荐
class HomeRecommendZhuanjiaAdapter :
    BaseQuickAdapter<HomeIndexZhuanjiaBean, BaseViewHolder>(R.layout.item_recycler_zhuanjia) {

    /**
     * Read once, on the first bind, and then reused for every card.
     */
    private val screenWidth by lazy {
        ScreenUtils.getScreenWidth()
    }
    /**
     * A 4 dp corner radius in pixels, kept as a Float because GranularRoundedCorners takes floats.
     */
    private val d4 by lazy {
        ScreenUtils.dp2px(4f).toFloat()
    }

    override fun convert(holder: BaseViewHolder, item: HomeIndexZhuanjiaBean) {
        val cons = holder.getView<ConstraintLayout>(R.id.cons1)
        // 135/220 of the screen width in integer math: 1080 px gives 1080 * 135 / 220 = 662 px.
        cons.layoutParams.width = screenWidth * 135 / 220
        val img = holder.getView<ImageView>(R.id.img)
        holder.setText(R.id.tv_name, item.memUsername)
        // A null title is shown as a single space.
        holder.setText(R.id.tv_desc, item.memTitle?:" ")
        holder.setText(R.id.tv_share, "已分享" + DataUtils.studyPersonNumberFormat(item.period.toString()) + "节")
        // rounded top-left and bottom-left corners
        val options = MultiTransformation(
            CenterCrop(),
            GranularRoundedCorners(d4, 0F, 0F, d4)
        )
        // MultiTransformation runs CenterCrop first and then rounds the cropped bitmap; the corner
        // order is top-left, top-right, bottom-right, bottom-left, so (d4, 0, 0, d4) rounds the
        // two left corners.
        ImageLoader.getInstance().loadImageWithOptions(
            context, img, item.memRealImg, 0, options
        )
        holder.itemView.setOnClickListener {
            // A null memCard is passed as an empty string.
            ExpertProfileActivity.launchActivity(context, item.memCard?:"")
        }
    }

    /**
     * Tag adapter that shows at most two tags: three tags give 2, one gives 1.
     */
    inner class Adapter : BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_recycler_tag) {
        override fun getItemCount(): Int {
            return Math.min(2, data.size)
        }

        override fun convert(holder: BaseViewHolder, item: TagBean) {
            holder.setText(R.id.tag_name, item.tagName)
        }
    }
}
