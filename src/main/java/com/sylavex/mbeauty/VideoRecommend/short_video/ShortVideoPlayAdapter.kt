/*
 * Binds each short-video entry into a full-height page with a blurred cover, author info, play and
 * like counts, and optional links to a recommendation, a circle and a course. It also tears down
 * the row's player view when the page leaves the window. convert fills the views from the bean and
 * sets click listeners that capture that same bean. The like listener changes the bean's isLike
 * and itemVedioPraiseTime only after the request succeeds, then redraws through likeViewStyle, so
 * a later rebind of the row shows the updated values.
 */
package com.sylavex.mbeauty.VideoRecommend.short_video

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.community.CircleDetailActivity
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.entity.short_video.ShortVideoListBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.network.CommonRequestUtils
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.AdJumpUtils
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils

import com.bumptech.glide.load.MultiTransformation

import jp.wasabeef.glide.transformations.BlurTransformation

class ShortVideoPlayAdapter : BaseQuickAdapter<ShortVideoListBean,BaseViewHolder>(R.layout.item_short_video){

    /**
     * After the base adapter's own detach handling, calls onDestroy on the row's player view each
     * time the row leaves the window.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val videoView = holder.getView<TXVideoBaseView>(R.id.short_player_view)
        videoView.onDestroy()
    }

    override fun convert(holder: BaseViewHolder, item: ShortVideoListBean) {
        val collectionTv = holder.getView<TextView>(R.id.tv_collection_name)
        val courseNameTv = holder.getView<TextView>(R.id.tv_course_name)
        val courseLayout = holder.getView<ConstraintLayout>(R.id.course_layout)
        val videoView = holder.getView<TXVideoBaseView>(R.id.short_player_view)
        val userIv = holder.getView<ImageView>(R.id.iv_head)
        val shareIv = holder.getView<ImageView>(R.id.iv_share)
        val likeTv = holder.getView<TextView>(R.id.tv_like)
        val sparkingIv = holder.getView<ImageView>(R.id.iv_sparking)
        val layoutParams = holder.itemView.layoutParams
        // Makes every row fill the parent's height so each video takes a whole page; the existing
        // params object is changed in place.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // The cover is drawn blurred with radius 25 through a MultiTransformation.
        ImageLoader.getInstance().loadImageWithOptions(context,videoView.coverView,item.itemCoverImg,0, MultiTransformation(BlurTransformation(25)))
        if (item.sysRecommendDTO!=null){
            sparkingIv.visibility = View.VISIBLE
            ImageLoader.getInstance().loadImageWithSize(context, sparkingIv, item.sysRecommendDTO!!.rcmdImgpath,ScreenUtils.dp2px(4f))
            sparkingIv.setOnClickListener {
                AdJumpUtils.jumpAd(context, item.sysRecommendDTO)
            }
        }else{
            // INVISIBLE keeps the icon's space in the layout, unlike the collection tag below,
            // which uses GONE.
            sparkingIv.visibility = View.INVISIBLE
        }

        // A single space is used when member or its image or name is null.
        ImageLoader.getInstance().loadImage(context,userIv,item.member?.userImg?:" ")
        holder.setText(R.id.tv_user_name,item.member?.userName?:" ")
        holder.setText(R.id.tv_title,item.itemTitle)
        holder.setText(R.id.tv_read_time,DataUtils.studyPersonNumberFormat(item.itemVedioPlayTime.toString()))
        likeViewStyle(likeTv,item.isLike,item.itemVedioPraiseTime)
        if (!item.collection?.name.isNullOrEmpty()){
            collectionTv.visibility = View.VISIBLE
            collectionTv.text = "#${item.collection?.name}"
            collectionTv.setOnClickListener {
                // Opens the circle by the collection id, or by 0 when the id is null.
                CircleDetailActivity.launchActivity(context,item.collection?.id?:0)
            }
        }else{
            collectionTv.visibility = View.GONE
        }

        // The safe call makes a null course count as empty, so the !! uses below only run when
        // tqCourse was non-null at bind time.
        if (item.tqCourse?.getName().isNullOrEmpty()){
            courseLayout.visibility = View.GONE
        }else{
            courseLayout.visibility = View.VISIBLE
            courseNameTv.text = "课程来源：${item.tqCourse!!.getName()}"
            courseLayout.setOnClickListener {
                CourseDetailActivity.launchActivity(context,item.tqCourse!!.getId().toString(),AppConstant.COURSE_MEDIA_TYPE_VIDEO)
            }
        }

        shareIv.setOnClickListener {
            val bundle = Bundle()
            // Passes the bean's current collect flag to the share screen in the extras bundle.
            bundle.putInt("isCollect",item.isCollect)
            ShareActivity.launchActivity(context, item.id.toString(), "1", bundle, 10)
        }

        likeTv.setOnClickListener {
            // State changes only in the success callback; for example, with isLike 1 and a count
            // of 12, a successful unlike sets 0 and 11, then redraws the view.
            if (item.isLike==1){
                CommonRequestUtils.clickUnLike(item.id.toString(),"101",3,  {
                    item.isLike = 0
                    item.itemVedioPraiseTime --
                    ToastUtil.show("取消点赞")
                    likeViewStyle(likeTv,item.isLike,item.itemVedioPraiseTime)
                })
            }else{
                CommonRequestUtils.clickLike(item.id.toString(),"101",3,{
                    item.isLike = 1
                    item.itemVedioPraiseTime ++
                    ToastUtil.show("点赞成功")
                    likeViewStyle(likeTv,item.isLike,item.itemVedioPraiseTime)
                })
            }
        }
    }

    /**
     * Any isLike value other than 1 shows the unliked icon; the count goes through the same
     * formatter used for the play count.
     */
    private fun likeViewStyle(view: TextView, isLike:Int, likeSize:Int){
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0,if(isLike==1)R.drawable.ic_beauty_like else R.drawable.ic_beauty_un_like,0,0)
        view.text = DataUtils.studyPersonNumberFormat(likeSize.toString())
    }
}
