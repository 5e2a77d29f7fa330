/*
 * Binds home-page audio course cards in a RecyclerView, each showing a title, a lesson and viewer
 * line, a price label, a cover image and an optional nested list of child items. setData fills the
 * adapter's own list, and onBindViewHolder reads that list by position. The price label is picked
 * in order: bought first, then payStatus, then payType. A click on a card opens either a course
 * list screen or an audio course detail screen, depending on zq. Clicks on child rows are
 * forwarded to the card itself, so they open the same screen.
 */
package com.sylavex.mbeauty.home.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.MainCourseListActivity
import com.sylavex.mbeauty.databinding.RecyclerviewCourseAudioChildBinding
import com.sylavex.mbeauty.entity.SylavexTqcourseDTOS
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.MyLinearLayoutManager
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils
import com.bumptech.glide.load.MultiTransformation

/**
 * 首页轻课音频
 */
class HomeCourseAudioAdapter(val context: Context) :
    RecyclerView.Adapter<HomeCourseAudioAdapter.ViewHolder>() {
    /**
     * Holds the adapter's own copy of the items, so later changes to the list passed to setData do
     * not reach it.
     */
    private var mDataList = ArrayList<SylavexTqcourseDTOS>()
    /**
     * 4dp converted to pixels on first use, then kept; it is the radius of the cover's two top
     * corners.
     */
    private val d4: Float by lazy {
        ScreenUtils.dp2px(context, 4f).toFloat()
    }
    override fun getItemCount(): Int = mDataList.size

    /**
     * Replaces the current items with those in list, keeping their order. Nothing here notifies
     * the RecyclerView, so the caller has to do that for the change to be drawn.
     */
    fun setData(list: ArrayList<SylavexTqcourseDTOS>) {
        if (mDataList.isNotEmpty()) {
            mDataList.clear()
        }
        mDataList.addAll(list)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mDataList[position]
        holder.binding.title.text = data.title
        val number = DataUtils.studyPersonNumberFormat("${data.purchasedMembers}")
        // With zq == 2 the count is read as sets rather than class hours, e.g. totalClassHours 12
        // gives "12套课" instead of "12课时".
        val lesson = if (data.zq == 2) {
            "${data.totalClassHours}套课"
        } else {
            "${data.totalClassHours}课时"
        }
        holder.binding.des.text = "$lesson | ${number}观看"
        val isBuy = data.isBuy
        // A bought course always shows the grey "已购" label, whatever its payStatus or payType.
        if (isBuy == 1) {
            holder.binding.price.isVisible = true
            holder.binding.price.setTextColor(
                ContextCompat.getColor(
                    context, R.color.color999999
                )
            )
            holder.binding.price.text = "已购"
        } else {
            if (data.payStatus == 1) {
                // isInvisible hides the label but keeps its space in the layout.
                holder.binding.price.isInvisible = true
            } else {
                holder.binding.price.isVisible = true
                holder.binding.price.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color1BB3CF
                    )
                )
                // A payType other than 1 or 2 clears the text, so nothing from an earlier bind
                // is shown.
                when (data.payType) {
                    1 -> {
                        // Only null, empty, "0" and "0.0" count as free; a value such as "0.00"
                        // goes to the else branch and is shown as a price.
                        if (data.discountPrice.isNullOrEmpty() || data.discountPrice == "0" || data.discountPrice == "0.0") {
                            holder.binding.price.text = "免费"
                        } else {
                            val oldPrice = "${data.discountPrice}"
                            val spanString = SpannableString(
                                DataUtils.setPriceUnit(
                                    payType = data.payType,
                                    price = oldPrice
                                ).toString()
                            )
                            // Sets the first character of the formatted price to 10dp; the size is
                            // in dp because the second argument is true.
                            val span = AbsoluteSizeSpan(10, true)
                            spanString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            holder.binding.price.text = spanString
                        }
                    }
                    2 -> {
                        holder.binding.price.text = DataUtils.setPriceUnit(
                            payType = data.payType, price = data.goldPrice
                        )
                    }
                    else -> holder.binding.price.text = ""
                }
            }
        }
        // only the top corners of the cover are rounded
        val multi = GranularRoundedCorners(d4, d4, 0f, 0f)
        // CenterCrop runs before the corner rounding, so the corners are cut from the cropped
        // image that is shown.
        ImageLoader.getInstance()
            .loadImageWithOptions(
                context,
                holder.binding.headImage,
                data.coverImg,
                0,
                MultiTransformation(CenterCrop(), multi)
            )
        data.list.let {
            if (it.isNullOrEmpty()) {
                holder.binding.childRecyclerView.isVisible = false
            } else {
                holder.binding.childRecyclerView.isVisible = true
                // A new child adapter is made on every bind. Its row clicks call performClick on
                // the card, which runs the click listener set further down in this method.
                val mAdapter = HomeCourseAudioChildListAdapter(context) {
                    holder.itemView.performClick()
                }
                mAdapter.setData(it)
                holder.binding.childRecyclerView.adapter = mAdapter
            }
        }
        holder.itemView.onClickAction(
            "A200086", "点击音频进入主课详情页"
        ) { _ ->
            if (data.zq == 2) {
                // Courses with zq == 2 open the course list screen and are passed zq; all others
                // open the detail screen as audio.
                MainCourseListActivity.launchActivity(context, data.tqcourseId.toString(), data.zq)
            } else {
                CourseDetailActivity.launchActivity(
                    context, data.tqcourseId.toString(), AppConstant.COURSE_MEDIA_TYPE_AUDIO
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCourseAudioAdapter.ViewHolder {
        return ViewHolder(
            RecyclerviewCourseAudioChildBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * An inner class, so it can use the adapter's context.
     */
    inner class ViewHolder(val binding: RecyclerviewCourseAudioChildBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The nested list's layout manager is set once for each holder here, not on each bind,
            // because holders are reused for other positions. Vertical scrolling is turned off
            // with setCanScrollVertically(false).
            binding.childRecyclerView.layoutManager = MyLinearLayoutManager(
                context, RecyclerView.VERTICAL, false
            ).apply {
                setCanScrollVertically(false)
            }
        }
    }

}
