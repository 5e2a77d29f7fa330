/*
 * Shows one course as a card with its cover, title and a video badge. A tap routes to one of three
 * screens, depending on the course's flags. An optional callback is told about the tap first.
 */
package com.sylavex.mbeauty.view.community

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.glide.ImageLoader
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.MainCourseListActivity
import com.sylavex.mbeauty.databinding.CardviewRelationCommunityHundredDoctorsBinding
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorVideoDetailActivity
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.DataUtils

class CommunityRelationHundredDoctorsCardView : FrameLayout {
    private val binding = CardviewRelationCommunityHundredDoctorsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This is not View's click listener. It is only notified, just before navigation starts.
     */
    private var mListener: OnClickListener? = null

    constructor(context: Context): super(context)
    constructor(context: Context, attr: AttributeSet?): super(context, attr)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int): super(context, attr, defStyleAttr)

    fun setData(bean: SylavexTqcourse, canClick: Boolean = true) {
        ImageLoader.getInstance().loadImageWithSize(context, binding.image, DataUtils.formatImageUrl(bean.coverImg), ScreenUtils.dp2px(2.0f))
        binding.title.text = bean.title
        // Type 1 shows the video badge. Every other type hides it, which also clears a badge left
        // over when a recycled card was used for a video.
        if (bean.type== 1) {
            binding.videoFlag.visibility = View.VISIBLE
        } else {
            binding.videoFlag.visibility = View.GONE
        }

        setOnClickListener {
            // With canClick false the card still takes the tap, but it does nothing and does not
            // notify mListener.
            if (!canClick) {
                return@setOnClickListener
            }
            mListener?.onLick(it)
            // Routing order: zq 2 goes to the course list, whatever the other flags are. Otherwise
            // baiyiFlag 1 opens the doctor video screen with the id parsed as an Int. Anything
            // else opens the course detail with its type.
            if (bean.zq == 2) {
                MainCourseListActivity.launchActivity(context, bean.id, bean.zq)
            } else {
                if (bean.baiyiFlag == 1) {
                    HundredDoctorVideoDetailActivity.launchActivity(context, ParseUtils.parseInt(bean.id))
                } else {
                    CourseDetailActivity.launchActivity(context, bean.id,  bean.type)
                }
            }
        }
    }

    /**
     * This overload takes the nested interface. The lambda in setData cannot convert to that
     * interface, since it is not a fun interface, so it goes to View's own setter.
     */
    fun setOnClickListener(l: OnClickListener) {
        this.mListener = l
    }

    interface OnClickListener {
        fun onLick(view: View)
    }
}
