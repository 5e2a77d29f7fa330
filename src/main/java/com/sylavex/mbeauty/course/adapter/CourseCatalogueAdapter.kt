/*
 * Shows a course's lessons as rows, either video rows with a cover image or audio rows, chosen for
 * the whole list by mediaType rather than per item. onCreateViewHolder inflates the binding for
 * the view type, and onBindViewHolder routes each holder to its bind method, which fills in the
 * title, progress text, trailer badge and play state. The row whose courseId matches
 * playingCourseId gets the main colour and an animated play icon, and every other row gets grey
 * text and a static icon. Tapping a row hands the lesson and mediaType to the registered
 * OnClickListener.
 */
package com.sylavex.mbeauty.course.adapter

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.RecyclerviewCourseCatalogueAudioBinding
import com.sylavex.mbeauty.databinding.RecyclerviewCourseCatalogueVideoBinding
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class CourseCatalogueAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setData appends to this list, so repeated calls add rows after the existing ones.
     */
    private var mDataList = ArrayList<SylavexTqcourse>()
    /**
     * 当前播放的课程id
     */
    var playingCourseId: String = "-1"
    private var listener: OnClickListener? = null
    var mediaType = 1 //1视频 3音频

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Every position gets the same type: mediaType 1 makes all rows video rows, and any other
     * value, such as 3, makes them all audio rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mediaType == 1) {
            TYPE_VIDEO
        } else {
            TYPE_AUDIO
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoViewHolder -> bindVideoViewHolder(holder, position)
            is AudioViewHolder -> bindAudioViewHolder(holder, position)
        }
    }

    private fun bindAudioViewHolder(holder: AudioViewHolder, position: Int) {
        val bean = mDataList[position]
        holder.binding.title.text = bean.title
        setCourseDesc(holder.binding.desc, bean)
        // Both branches set visibility because recycled holders keep the last row's state; only
        // isTrailer equal to 1 shows the badge.
        holder.binding.pirceTv.visibility = if (bean.isTrailer == 1) {
            View.VISIBLE
        } else View.GONE
        val isPlaying = playingCourseId == bean.courseId
        val color: Int = if (isPlaying) {
            context.resources.getColor(R.color.main)
        } else {
            context.resources.getColor(R.color.black9)
        }
        if (isPlaying) {
            ImageLoader.getInstance().loadGif(context, holder.binding.playStatus, R.drawable.play_anim_list)
        } else {
            holder.binding.playStatus.setImageResource(R.drawable.play_gray)
        }
        holder.binding.title.setTextColor(color)
        // The listener and mediaType are read when the row is tapped, while bean is the one
        // captured when the row was bound.
        holder.itemView.setOnClickListener {
            listener?.onPlay(bean, mediaType)
        }
        //最后一个item没有底部线
        holder.binding.bottomLineView.visibility =
            if (position + 1 >= itemCount) View.GONE else View.VISIBLE
    }

    private fun bindVideoViewHolder(holder: VideoViewHolder, position: Int) {
        val bean = mDataList[position]
        holder.binding.title.text = bean.title
        val isPlaying = playingCourseId == bean.courseId
        val color: Int = if (isPlaying) {
            context.resources.getColor(R.color.main)
        } else {
            context.resources.getColor(R.color.black9)
        }
        holder.binding.title.setTextColor(color)
        setCourseDesc(holder.binding.desc, bean)
        if (isPlaying) {
            ImageLoader.getInstance().loadGif(context, holder.binding.playStatus, R.drawable.play_anim_list_white)
            // View.foreground can be set on plain views only from API 23; the null in the else
            // branch stops a recycled holder from keeping the playing mask.
            if (Build.VERSION.SDK_INT >= 23) {
                holder.binding.imageIv.foreground =
                    ContextCompat.getDrawable(context, R.drawable.play_mask_shape)
            }
        } else {
            holder.binding.playStatus.setImageResource(R.drawable.play_white)
            if (Build.VERSION.SDK_INT >= 23) {
                holder.binding.imageIv.foreground = null
            }
        }
        ImageLoader.getInstance().loadImageWithSize(context, holder.binding.imageIv, bean.coverImg, ScreenUtils.dp2px(context, 4f))
        holder.binding.pirceTv.visibility = if (bean.isTrailer == 1) {
            View.VISIBLE
        } else View.GONE
        holder.itemView.setOnClickListener {
            listener?.onPlay(bean, mediaType)
        }
    }

    /**
     * Builds the line under the title from the video length and the study progress. A null or
     * empty studyPercent counts as "0" and shows only the length, "1.00" or "100" adds the
     * finished label, and any other value is read as a fraction and shown as a percentage. For
     * example, "0.5" gives 0.5 × 100 = 50, so the text ends in " | 已学50%".
     */
    private fun setCourseDesc(textView: TextView, bean: SylavexTqcourse) {
        val vodinfo = bean.vodinfo
        val studyStr = if (bean.studyPercent.isNullOrEmpty()) "0" else bean.studyPercent.toString()
        val course = when (studyStr) {
            "0" -> {
                vodinfo?.length.toString()
            }
            "1.00", "100" -> {
                vodinfo?.length.toString() + " | 已学完"
            }
            else -> {
                vodinfo?.length.toString() + " | 已学" + (studyStr.toFloat() * 100).toInt()
                    .toString() + "%"
            }
        }
        val spannableStr: SpannableString = SpannableString(course)
        if (spannableStr.endsWith("%")) {
            val end = spannableStr.length
            // The span length comes from the printed number plus one for "%".
            val start = end - (studyStr.toFloat() * 100).toInt().toString().length - 1
            // With "0.5" the number is "50", so start is end minus 3 and the span colours exactly
            // "50%".
            spannableStr.setSpan(
                ForegroundColorSpan(Color.parseColor("#F3471F")),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spannableStr
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == TYPE_VIDEO) { //res/layout/recyclerview_course_catalogue_video.xml
            val binding = RecyclerviewCourseCatalogueVideoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            VideoViewHolder(binding)
        } else { //res/layout/recyclerview_course_catalogue_audio.xml
            val binding = RecyclerviewCourseCatalogueAudioBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            AudioViewHolder(binding)
        }
    }

    /**
     * It notifies no change itself, so the caller must refresh the list for new rows to appear.
     */
    fun setData(list: ArrayList<SylavexTqcourse>) {
        mDataList.addAll(list)
    }

    fun setOnClickListener(l: OnClickListener) {
        listener = l
    }

    interface OnClickListener {
        fun onPlay(bean: SylavexTqcourse, mediaType: Int)
    }

    inner class VideoViewHolder(val binding: RecyclerviewCourseCatalogueVideoBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AudioViewHolder(val binding: RecyclerviewCourseCatalogueAudioBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        val TYPE_VIDEO = 1
        val TYPE_AUDIO = 2
    }
}
