/*
 * Binds HomeLiveItemBean items to live-list rows through view binding. liveStatus drives
 * everything: 0 is not started, 1 is live, 2 is ended, and any other value is treated as replay.
 * From that status it picks the badge text and background, shows or hides the start time, the
 * replay button and the price, and chooses where a tap goes. Items only enter through setData, and
 * the whole list can be read back through data. The context given at construction must be an
 * Activity, because taps that open the live page cast it.
 */
package com.sylavex.mbeauty.live.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.databinding.RecyclerviewZqLiveListBinding
import com.sylavex.mbeauty.entity.HomeLiveItemBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.live.LiveActivity
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.AppConstant

class ZqLiveListAdapter(val context: Context) : RecyclerView.Adapter<ZqLiveListAdapter.ViewHolder>() {

    /**
     * Backing list for both getItemCount and data; data hands out this same list, so changes made
     * through it affect the adapter.
     */
    private val mDataList = ArrayList<HomeLiveItemBean>()
    private var listener: OnClickListener? = null
    val data: ArrayList<HomeLiveItemBean>
        get() = mDataList

    override fun getItemCount(): Int = mDataList.size

    /**
     * Appends to the current items rather than replacing them, and does no redraw itself, so
     * callers refresh the list after calling it.
     */
    fun setData(list: ArrayList<HomeLiveItemBean>) {
        mDataList.addAll(list)
    }

    fun setOnClickListener(l: OnClickListener) {
        listener = l
    }

    interface OnClickListener {
        fun reservation(bean: HomeLiveItemBean, position: Int)
    }

    inner class ViewHolder(var binding: RecyclerviewZqLiveListBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mDataList[position]
        //封面
        ImageLoader.getInstance().loadImageWithSize(context, holder.binding.imageIv, bean.liveCoverImg, ScreenUtils.dpToPx(context, 4f))
        holder.binding.title.text = bean.liveTitle
        /**
         * Status label: 0 gives not started, 1 gives live, 2 gives ended, and any other value,
         * such as 3, gives replay.
         */
        val tvStatus = when (bean.liveStatus) {
            0 -> {
                "未开始"
            }

            1 -> {
                "直播中"
            }

            2 -> {
                "已结束"
            }

            else -> {
                "回放"
            }
        }
        holder.binding.liveStatus.text = tvStatus
        /**
         * Every branch sets visibility, text color and background, so a recycled row carries no
         * styling from its last item.
         */
        when(bean.liveStatus){
            0 ->{ //未开始
                holder.binding.liveStatus.visibility = View.VISIBLE
                holder.binding.liveStatus.setBackgroundResource(R.mipmap.img_live_time_bg)
                holder.binding.liveStatus.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            1 -> {    //直播中
                holder.binding.liveStatus.visibility = View.VISIBLE
                holder.binding.liveStatus.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.binding.liveStatus.setBackgroundResource(R.mipmap.ic_live_time_bg)
            }
            2 -> {    //已结束
                holder.binding.liveStatus.visibility = View.VISIBLE
                holder.binding.liveStatus.setTextColor(ContextCompat.getColor(context, R.color.color_3))
                holder.binding.liveStatus.setBackgroundResource(R.mipmap.ic_ended_time)
            }
            else -> {     //回放
                holder.binding.liveStatus.visibility = View.VISIBLE
                // For replay, a tqcourseId of 0 means no course exists yet, so the label becomes
                // replay-in-progress; this matches the toast shown on tap.
                if (bean.tqcourseId!=0)
                    holder.binding.liveStatus.text = "回放"
                else
                    holder.binding.liveStatus.text = "回放生成中"
                holder.binding.liveStatus.setTextColor(ContextCompat.getColor(context,R.color.white))
                holder.binding.liveStatus.setBackgroundResource(R.mipmap.img_playback)
            }
        }
        /**
         * The start-time line is hidden for ended (2) and replay (3) items whatever their times.
         * For every other status it shows time followed by the start suffix.
         */
        when(bean.liveStatus){
            3,2 ->{
                if(bean.liveEndTime.isNullOrEmpty()){  //结束时间为空
                    if(bean.liveBeginTime.isNullOrEmpty()){ //开始时间为空 不显示时间
                        holder.binding.descTv.gone()
                    }else{
                        holder.binding.descTv.gone()
                    }
                }else{
                    holder.binding.descTv.gone()
                }
            }
            else ->{
                holder.binding.descTv.visibility = View.VISIBLE
                holder.binding.descTv.text = bean.time+"开始"
            }
        }
        /**
         * The replay button appears only for status 3 items that already have a course id; every
         * other case hides it, which resets recycled rows.
         */
        if (bean.liveStatus == 3){ //回放
            if (bean.tqcourseId!=0){
                holder.binding.operationTv.text = "回放"
                holder.binding.operationTv.visibility = View.VISIBLE
                holder.binding.operationTv.setTextColor(ContextCompat.getColor(context,R.color.color_theme))
            }else{
                holder.binding.operationTv.visibility = View.GONE
            }
        }else{
            holder.binding.operationTv.visibility = View.GONE
        }
        if(bean.liveStatus == 1){//直播中才显示
            // Price shows only while the stream is live, the item is sellable, it is not already
            // bought and the price is not the exact string "0.0". A price of "0" or "0.00" would
            // still show.
            if(bean.isSell!=0 && bean.isPurchased != 1 && bean.price!= "0.0"){
                holder.binding.price.visibility = View.VISIBLE
                val stringBuilder = SpannableString("￥${bean.price}")
                // Shrinks just the first character, the yuan sign, to 10dp. For a price of "9.9"
                // the text is "￥9.9", and only "￥" is resized.
                stringBuilder.setSpan(AbsoluteSizeSpan(10, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.binding.price.text = stringBuilder
            }else{
                holder.binding.price.visibility = View.GONE
            }
        }else{
            holder.binding.price.visibility = View.GONE
        }
        /**
         * For status 3, a course id of 0 shows a toast and stays put; otherwise the course detail
         * opens as video. Any other status opens LiveActivity with the item id, which casts
         * context to Activity and fails with a ClassCastException for a non-Activity context.
         */
        holder.itemView.setOnClickListener {
            if (bean.liveStatus == 3){
                val courseId = bean.tqcourseId
                if (courseId == 0){
                    ToastUtil.show(context,"回放生成中")
                    return@setOnClickListener
                }else{
                    CourseDetailActivity.launchActivity(context, courseId.toString(), AppConstant.COURSE_MEDIA_TYPE_VIDEO)
                }
            }else{
                LiveActivity.launchActivity(bean.id.toString(), context as Activity)
            }
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RecyclerviewZqLiveListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
