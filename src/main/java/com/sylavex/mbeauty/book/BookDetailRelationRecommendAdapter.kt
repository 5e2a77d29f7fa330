/*
 * Binds each SylavexTqcourse into a recommendation cell that shows its title, its cover and two
 * flags, and sends a tap to one of two course screens. The badge and the click target both depend
 * on the same zq == 2 test, so they always agree.
 */
package com.sylavex.mbeauty.book

import android.widget.ImageView

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.R
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.MainCourseListActivity
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class BookDetailRelationRecommendAdapter : BaseQuickAdapter<SylavexTqcourse, BaseViewHolder>(R.layout.item_book_detail_recommend) {
    override fun convert(holder: BaseViewHolder, item: SylavexTqcourse) {
        val image = holder.getView<ImageView>(R.id.image)
        holder.setText(R.id.title, item.title)
        // The tag badge shows only when zq is 2, which is the same test the click handler below
        // uses.
        holder.setVisible(R.id.tag, item.zq == 2)
        holder.setVisible(R.id.playIcon, item.type == 3)
        ImageLoader.getInstance().loadImageWithSize(
            context, image, item.coverImg, ScreenUtils.dp2px(context, 4f)
        )
        // When zq is 2 this opens MainCourseListActivity with the id as a string plus zq. Any
        // other value opens CourseDetailActivity with the numeric id and type.
        holder.itemView.setOnClickListener {
            if (item.zq == 2) {
                MainCourseListActivity.launchActivity(context, item.id.toString(), item.zq);
            } else {
                CourseDetailActivity.launchActivity(context, item.id, item.type);
            }
        }
    }
}
