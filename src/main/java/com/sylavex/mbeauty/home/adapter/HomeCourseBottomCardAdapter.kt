/*
 * Binds a mixed list of AdBean entries as either course cards or advert banners, choosing the
 * layout from each entry's rcmdType. setData replaces the backing list, getItemViewType reports
 * rcmdType, onCreateViewHolder inflates the advert layout only for TYPE_ADVERT and the course
 * layout for every other value, and onBindViewHolder sends each holder to the bind method for its
 * class. Course cards show a price, title, image and class-hours line and open a list or detail
 * screen on click. Advert cards only load an image and size its height from the screen width.
 */
package com.sylavex.mbeauty.home.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.glide.ImageLoader

import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.MainCourseListActivity
import com.sylavex.mbeauty.databinding.RecyclerviewHomeCourseBottomCardAdvertBinding
import com.sylavex.mbeauty.databinding.RecyclerviewHomeCourseBottomCardBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils

class HomeCourseBottomCardAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Four dp converted to pixels once, on first use, and passed as the size argument of every
     * image load in this adapter.
     */
    private val d4: Int by lazy { ScreenUtils.dp2px(
        context,
        4f
    )
    }
    private var mDataList = ArrayList<AdBean>()
    private fun bindCourseViewHolder(holder: CourseViewHolder, position: Int) {
        val bean = mDataList[position]
        // The flag badge appears only for zqFlag 1, although zqFlag 2 shares the class-hours
        // wording and the click target with 1 further down.
        holder.binding.cardFlag.visibility = if (bean.zqFlag == 1) View.VISIBLE else View.GONE
        // Entries with payStatus 1 show no price at all, whatever their payType.
        if (bean.payStatus == 1) {
            holder.binding.cardPrice.visibility = View.GONE
        } else {
            holder.binding.cardPrice.visibility = View.VISIBLE
            when (bean.payType) {
                1 -> {
                    // Null, empty, "0" and "0.0" discount prices all show the fixed free label.
                    // Any other string, such as "0.00", is formatted through
                    // DataUtils.setPriceUnit.
                    if (bean.discountsPrice.isNullOrEmpty() || bean.discountsPrice == "0" || bean.discountsPrice == "0.0") {
                        holder.binding.cardPrice.text = "免费"
                    } else {
                        holder.binding.cardPrice.text = DataUtils.setPriceUnit(
                            bean.payType, bean.discountsPrice
                        ).toString()
                    }
                }

                // For payType 2 the gold price is used. With any payType other than 1 or 2 the
                // price view is hidden.
                2 -> {
                    holder.binding.cardPrice.text = DataUtils.setPriceUnit(
                        bean.payType, bean.goldPrice
                    )
                }

                else -> {
                    holder.binding.cardPrice.visibility = View.GONE
                }
            }
        }

        holder.binding.cardTitle.text = bean.rcmdTitle
        ImageLoader.getInstance().loadImageWithSize(context, holder.binding.cardImage, bean.rcmdImgpath, d4)
        val purchasedMembers = DataUtils.studyPersonNumberFormat(bean.purchasedMembers.toString())
        // zqFlag 1 and 2 label the count with 套课 and other values with 课时. The purchased-member
        // count is formatted by DataUtils before it is joined into the line.
        holder.binding.cardDec.text = if (bean.zqFlag == 1 || bean.zqFlag == 2) {
            bean.totalClassHours.toString() + "套课 | " + purchasedMembers + "观看"
        } else {
            bean.totalClassHours.toString() + "课时 | " + purchasedMembers + "观看"
        }

        //行为埋点
        holder.itemView.onClickAction(
            "A200087","点击推荐课程，进入详情页"

        ){
            // The same zqFlag split picks the destination. A flag of 1 or 2 opens the course list
            // with that flag, and anything else opens course detail, as audio when hasAudio is 1
            // and as video otherwise.
            if (bean.zqFlag == 1 || bean.zqFlag == 2) {

                MainCourseListActivity.launchActivity(
                    context, bean.rcmdObjId, bean.zqFlag
                )
            } else {

                val mediaType = if (bean.hasAudio == 1) AppConstant.COURSE_MEDIA_TYPE_AUDIO else AppConstant.COURSE_MEDIA_TYPE_VIDEO
                CourseDetailActivity.launchActivity(context, bean.rcmdObjId, mediaType)
            }
        }


    }

    private fun bindAdvertViewHolder(holder: AdvertViewHolder, position: Int) {

        val data = mDataList[position]
        ImageLoader.getInstance().loadImageWithSize(context, holder.binding.advertImage, data.rcmdImgpath, d4)

        // The cast needs the adapter to be built with an Activity context. Example: on a 1080 px
        // wide screen where dp2px gives 180 px for 60 dp, 900 px remain, and 900 * 80 / 345 gives
        // 208 px in integer arithmetic, which keeps a 345:80 width-to-height ratio.
        val screenWidth = ScreenUtils.getScreenWidth(context as Activity) -
                ScreenUtils.dp2px(context,60f)
        val showImageWidth = screenWidth * 80 / 345
        holder.binding.advertImage.layoutParams.height =  showImageWidth


    }

    inner class CourseViewHolder(var binding: RecyclerviewHomeCourseBottomCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    inner class AdvertViewHolder(val binding: RecyclerviewHomeCourseBottomCardAdvertBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun getItemCount(): Int {
        return mDataList.size

    }

    override fun getItemViewType(position: Int): Int {
        // The raw rcmdType becomes the view type, and only 4 (TYPE_ADVERT) selects the advert
        // layout.
        return mDataList[position].rcmdType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // A holder of any other class is left unbound, but onCreateViewHolder only ever creates
        // these two classes.
        when (holder) {
            is CourseViewHolder -> {
                bindCourseViewHolder(holder, position)
            }
            is AdvertViewHolder -> {
                bindAdvertViewHolder(holder, position)

            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ADVERT) {
            val binding = RecyclerviewHomeCourseBottomCardAdvertBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            AdvertViewHolder(binding)
        } else {
            val binding = RecyclerviewHomeCourseBottomCardBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            CourseViewHolder(binding)
        }
    }

    /**
     * Replaces the contents in place without notifying the adapter, so the caller must trigger a
     * refresh afterwards. The elements are copied into the adapter's own list, so later additions
     * to or removals from the passed list are not seen.
     */
    fun setData(list: ArrayList<AdBean>) {
        if (!mDataList.isEmpty()) {
            mDataList.clear()
        }
        mDataList.addAll(list)
    }

    companion object {
        val TYPE_COURSE = 2
        val TYPE_ADVERT = 4
    }
}
