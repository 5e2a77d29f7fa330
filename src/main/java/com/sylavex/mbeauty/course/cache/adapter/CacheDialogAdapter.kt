/*
 * Fills a RecyclerView of courses where each row shows the title, a download-state icon and a line
 * with the length and media sizes. Callers add rows with setData and set statusList and the
 * listener. For each row, onBindViewHolder finds the statusList entry whose subId matches the
 * course's courseId. That entry sets the icon and decides whether the video or the audio part of
 * the size line is shown in blue. Tapping a row passes its course to the listener.
 */
package com.sylavex.mbeauty.course.cache.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.course.cache.DownloadStatusBean
import com.sylavex.mbeauty.databinding.RecyclerviewCacheDialogBinding
import com.sylavex.mbeauty.entity.SylavexTqcourse

class CacheDialogAdapter(val context: Context) :
    RecyclerView.Adapter<CacheDialogAdapter.ViewHolder>() {
    private val mDataList = arrayListOf<SylavexTqcourse>()
    private var listener: OnCLickListener? = null
    var downloadType = DOWNLOAD_VIDEO
    /**
     * Read on every bind, so a new or changed list only shows on rows that are bound again.
     */
    var statusList: ArrayList<DownloadStatusBean> = arrayListOf()

    companion object {
        val DOWNLOAD_VIDEO = 1 //下载视频
        val DOWNLOAD_AUDIO = 3 //下载语音
    }

    inner class ViewHolder(val binding: RecyclerviewCacheDialogBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return mDataList.size
    }

    fun getData(): ArrayList<SylavexTqcourse> {
        return mDataList
    }

    /**
     * Appends to the current rows instead of replacing them, and does not notify the RecyclerView,
     * so the caller's notify call is what makes new rows appear.
     */
    fun setData(list: ArrayList<SylavexTqcourse>) {
        mDataList.addAll(list)
    }

    fun setOnCLickListener(l: OnCLickListener) {
        listener = l
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mDataList[position]
        holder.binding.title.text = bean.title

        // The divider is drawn under every row except the last one.
        holder.binding.line.visibility = if (position < mDataList.size - 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // A value of -1 means no statusList entry matched, and it gets the same icon as status 0.
        var downloadStatus = -1
        var type: CharSequence? = ""
        if (bean.courseId != null) {
            // The loop does not stop at the first match, so if several entries share a subId, the
            // last one wins.
            statusList.forEach {
                if (bean.courseId.toInt() == it.subId) {
                    downloadStatus = it.status
                    type = it.type
                }
            }
            //根据下载状态显示图标
            if (downloadStatus == -1 || downloadStatus == 0) {
                // Status -1 or 0 gets the first icon and status 1 the second. Any other status
                // loads the animated GIF.
                holder.binding.downloadStatus.setImageResource(R.drawable.ic_download_01)
            } else if (downloadStatus == 1) {
                holder.binding.downloadStatus.setImageResource(R.drawable.ic_download_02)
            } else {
                ImageLoader.getInstance().loadGif(
                    context,
                    holder.binding.downloadStatus,
                    R.drawable.ic_download_04
                )
            }
        }
        if (bean.vodinfo != null) {
            // The audio part is left out when its size is null, empty or "0".
            val audioSize =
                if (!bean.vodinfo.audioSize.isNullOrEmpty() && bean.vodinfo.audioSize != "0") {
                    "音频${bean.vodinfo.audioSize}"
                } else {
                    ""
                }
            // The video part follows the same rule and is also left out for courses of type 3.
            val videoSize =
                if (bean.type != 3 && !bean.vodinfo.hdMp4VideoSize.isNullOrEmpty() && bean.vodinfo.hdMp4VideoSize != "0") {
                    "视频${bean.vodinfo.hdMp4VideoSize}"
                } else {
                    ""
                }
            // Parts are joined by two spaces, so an empty part leaves trailing spaces. For
            // example, length "10:00", video "视频20M" and no audio give "10:00  视频20M  ".
            val ss = SpannableString(
                "${bean.vodinfo.length}  $videoSize  $audioSize"
            )
            //选中和未选中的颜色
            if (!type.isNullOrEmpty()) {
                // Type "1" colours the video part and type "3" the audio part. These are the
                // string forms of DOWNLOAD_VIDEO and DOWNLOAD_AUDIO.
                if (type == "1") {
                    val i = ss.indexOf("视频")
                    // indexOf returns -1 when the label is absent, and the length check keeps the
                    // span end inside the text. In "10:00  视频20M", i is 7 and the span covers 7 to
                    // 12, which is the label plus the size.
                    if (i > 0 && i + videoSize.length <= ss.length) {
                        ss.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorBlue_2A92FF
                                )
                            ), i, i + videoSize.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } else if (type == "3") {
                    val i = ss.indexOf("音频")
                    if (i > 0 && i + audioSize.length <= ss.length) {
                        ss.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorBlue_2A92FF
                                )
                            ), i, i + audioSize.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

            holder.binding.desc.text = ss
        } else {
            // Clearing the text stops a recycled view from keeping the previous row's description.
            holder.binding.desc.text = ""
        }
        // The listener is read at click time, so a listener set after binding still receives
        // clicks.
        holder.itemView.setOnClickListener {
            listener?.onClick(bean)
        }
    }

    interface OnCLickListener {
        fun onClick(course: SylavexTqcourse)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            RecyclerviewCacheDialogBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
