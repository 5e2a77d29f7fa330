/*
 * Renders supplier cards with a logo, name, address and an optional horizontal strip of cover
 * images that snaps one page at a time. The inner ImageAdapter draws each cover with rounded top
 * corners and stores its position in the item view's tag. Its click handler reads that tag and
 * opens PictureLookActivity with the whole cover list. The outer card follows the snapped page
 * through a PagerSnapHelper subclass and writes it into the imageCount label as "n/total".
 */
package com.sylavex.mbeauty.product_library.adapter

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.glide.ImageLoader
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.PicTake
import com.sylavex.mbeauty.entity.SupplierBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.pictakelist.PictureLookActivity
import com.bumptech.glide.load.MultiTransformation

class CooperationOrganAdapter : BaseQuickAdapter<SupplierBean, BaseViewHolder>(R.layout.item_cooperation_organ) {

    override fun convert(holder: BaseViewHolder, item: SupplierBean) {
        val imageCount = holder.getView<TextView>(R.id.imageCount)
        val imageView = holder.getView<ImageView>(R.id.imageView)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        ImageLoader.getInstance().loadImageWithSize(context, imageView, item.logoImg, ScreenUtils.dp2px((4)))
        holder.setText(R.id.organName, item.name)
        holder.setText(R.id.address, item.address)
        // Null or empty covers hide both the strip and the counter, so a recycled card does not
        // show another supplier's images.
        if (item.coverImgs.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
            imageCount.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            imageCount.visibility = View.VISIBLE
            val mAdapter = ImageAdapter()
            recyclerView.adapter = mAdapter
            mAdapter.setNewInstance(item.coverImgs)
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
            // 滑动停靠时更新图片页码
            recyclerView.onFlingListener = null
            // attachToRecyclerView throws when the view already has an onFlingListener, which a
            // recycled holder keeps from its earlier bind, so the listener is cleared just before
            // a new helper is attached.
            object : PagerSnapHelper() {
                override fun findTargetSnapPosition(
                    layoutManager: RecyclerView.LayoutManager?,
                    velocityX: Int,
                    velocityY: Int
                ): Int {
                    val targetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                    // This runs when a fling settles on a target, so the label changes only after
                    // flings; snapping to index 2 of 5 covers shows 3/5.
                    holder.setText(R.id.imageCount,"${targetSnapPosition + 1}/${mAdapter.itemCount}")
                    return targetSnapPosition
                }
            }.attachToRecyclerView(recyclerView)
            // Each bind starts the counter at page 1, because a new adapter was just set on the
            // strip.
            imageCount.text = "1/${mAdapter.itemCount}"
        }


    }

    inner class ImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image) {

        /**
         * Click listeners are set once per created view holder, so the position comes from the tag
         * that convert refreshes on every bind rather than from a captured value.
         */
        override fun bindViewClickListener(viewHolder: BaseViewHolder, viewType: Int) {
            super.bindViewClickListener(viewHolder, viewType)
            viewHolder.itemView.setOnClickListener () {
                val pos: Int =   it.tag as Int
                val list = ArrayList<PicTake>()
                data.forEach {
                    val picTake: PicTake = PicTake()
                    picTake.url = it
                    list.add(picTake)
                }
                val mIntent = Intent(context, PictureLookActivity::class.java)
                mIntent.putExtra("CLASSCIRCLE_PICTAKES", list)
                // The viewer receives a 1-based position, so the first cover is sent as 1.
                mIntent.putExtra("position", pos + 1)
                mIntent.putExtra("pageFrom",1)
                context.startActivity(mIntent)
            }
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            val position = holder.adapterPosition
            val imageView = holder.getView<ImageView>(R.id.imageView)
            val roundedCornerRadius  = ScreenUtils.dp2px((4)).toFloat()
            val bottomRightRadius = 0f
            val bottomLeftRadius = 0f
            // Only the top-left and top-right corners are rounded by 4 dp; the two bottom corners
            // stay square.
            val multiTransformation: Transformation<Bitmap> = GranularRoundedCorners(
                roundedCornerRadius,
                roundedCornerRadius,
                bottomRightRadius,
                bottomLeftRadius,
            )

            // CenterCrop runs before the rounding, so the corners are cut from the already cropped
            // bitmap.
            val options = MultiTransformation(CenterCrop(), multiTransformation)
            
            ImageLoader.getInstance().loadImageWithOptions(context, imageView,  item, 0, options)
            // This position is what the click handler in bindViewClickListener reads back.
            holder.itemView.tag = position
        }
    }
}
