/*
 * Fills a case-library card from one CaseLibraryDetailBean and routes its taps to other screens.
 * The card shows the author's badges and avatar, a title that starts with a category label, the
 * description and a reply count. Below these it shows horizontal image and tag lists and an
 * overlapping row of commenter avatars. setData is the only entry point and must be called after
 * construction. Each call sets visibility both ways, replaces click listeners and adapters, and
 * rebuilds the avatar row, so a second call overwrites the first bean's state.
 */
package com.sylavex.mbeauty.view.case_library

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.business_module.case_library.CaseLibraryDetailActivity
import com.sylavex.mbeauty.databinding.CardviewCaseLibraryBinding
import com.sylavex.mbeauty.entity.CaseLibraryDetailBean
import com.sylavex.mbeauty.expert.ExpertProfileActivity
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.home.adapter.recommend.HomeRecommendCaseLibraryImgAdapter
import com.sylavex.mbeauty.home.adapter.recommend.HomeRecommendCaseLibraryTagAdapter
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.TextLabelSpan
import com.sylavex.mbeauty.tools.UserAccountUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.user_center.UserProfileActivity
import com.sylavex.mbeauty.utils.DataUtils
import app.glide.CornerBorderTransform
import app.glide.ImageLoader
import com.bumptech.glide.load.MultiTransformation

class CaseLibraryCardView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attr, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the card layout's views become children of this
     * FrameLayout.
     */
    private val binding =
        CardviewCaseLibraryBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(bean: CaseLibraryDetailBean) {
        // An anonymous author hides all three badges, whatever pursuer or columnistFlag say, and
        // the avatar listener below also ignores taps.
        if (bean.isAnonymous == 1) {
            binding.identityIv.gone()
            binding.zhuiguangIv.gone()
            binding.userLevel.gone()
        } else {
            if (bean.pursuer == 1) {
                binding.zhuiguangIv.visible()
            } else {
                binding.zhuiguangIv.gone()
            }
            if (bean.columnistFlag == 1) {
                binding.identityIv.visible()
            } else {
                binding.identityIv.gone()
            }
            binding.userLevel.visible()
            binding.userLevel.setImageResource(UserAccountUtils.getLevelRes(bean.memLevel, 1))
        }

        binding.headImg.setData(bean.userImg, bean.memLevel)
        binding.userName.text = bean.userName
        if (bean.caseDescribe.isNullOrEmpty()) {
            binding.caseContent.gone()
        } else {
            binding.caseContent.visible()
            binding.caseContent.text = bean.caseDescribe
        }
        // A null or empty cateName gives a zero length, so the title is just caseTitle and no
        // label span is applied.
        val labelLen = bean.cateName?.length ?: 0
        val labelText = if (labelLen > 0) bean.cateName + " " else ""
        // Example: cateName "AB" and caseTitle "XYZ" give "AB XYZ", and the span covers offsets 0
        // to 2, which is the label without the trailing space.
        val spanText = SpannableString(labelText + bean.caseTitle)
        if (labelLen > 0) {
            val span =
                TextLabelSpan(binding.title.textSize, dp2px(1f).toFloat(), dp2px(2f).toFloat())
            spanText.setSpan(span, 0, labelLen, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        binding.title.text = spanText
        // Only a positive count is shown, formatted by DataUtils before the suffix; zero or a
        // negative count hides the view.
        if (bean.comments > 0) {
            binding.messageCount.visible()
            binding.messageCount.text =
                DataUtils.studyPersonNumberFormat(bean.comments.toString()) + "条回复"
        } else {
            binding.messageCount.gone()
        }

        // The whole card opens the detail screen for bean.id; calling setData again replaces this
        // listener.
        onClick {
            CaseLibraryDetailActivity.launchActivity(context, bean.id)
        }
        // A tap on the name is forwarded to the avatar, so both views share the anonymous check
        // and the expert or user routing.
        binding.userName.onClick {
            binding.headImg.performClick()
        }
        binding.headImg.onClick {
            if (bean.isAnonymous == 1) {
                return@onClick
            }
            if (bean.columnistFlag == 1) {
                ExpertProfileActivity.launchActivity(context, bean.memCard)
            } else {
                UserProfileActivity.launchActivity(
                    context,
                    bean.memCard
                )
            }
        }
        if (bean.imgs.isNullOrEmpty()) {
            binding.imgRv.gone()
        } else {
            binding.imgRv.visible()
            // A new layout manager and adapter are created on every call, so images from an
            // earlier bean are not kept.
            binding.imgRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.imgRv.isNestedScrollingEnabled = false
            val imgAdapter = HomeRecommendCaseLibraryImgAdapter()
            // Four thumbnails share the screen width minus 68dp; for example, 1080 px at density 3
            // gives (1080 - 204) / 4 = 219 px each.
            imgAdapter.imgSize = (ScreenUtils.getScreenWidth() - dp2px(68)) / 4
            imgAdapter.setNewInstance(bean.imgs)
            binding.imgRv.adapter = imgAdapter
        }

        // Unlike the image list, tags have no empty check, and bean.tags goes to the adapter as it
        // is.
        with(binding.tagRv) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val tagAdapter = HomeRecommendCaseLibraryTagAdapter()
            tagAdapter.setNewInstance(bean.tags)
            adapter = tagAdapter
        }

        if (bean.commentImgs.isNullOrEmpty()) {
            binding.headImgContentLayout.gone()
        } else {
            // Old avatars are removed first so repeated calls do not stack views.
            binding.headImgContentLayout.removeAllViews()
            binding.headImgContentLayout.visible()
            // Up to four commenter avatars, each new one inserted first and offset from the previous first child
            var index = 0
            for (commentImg in bean.commentImgs) {
                index++
                val commentIv = ImageView(context)
                // Ids 100, 200, 300 and 400 give later avatars a view to constrain their start
                // edge to.
                commentIv.id = index * 100
                val params: ConstraintLayout.LayoutParams =
                    ConstraintLayout.LayoutParams(dp2px(18), dp2px(18))
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                // The first avatar sits at the parent's start. Each later one starts 10dp after
                // the current first child, which is the previous avatar, so the 18dp circles sit
                // at 0, 10, 20 and 30dp and overlap by 8dp.
                if (binding.headImgContentLayout.childCount == 0) {
                    params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                } else {
                    params.startToStart = binding.headImgContentLayout.getChildAt(0).id
                    params.marginStart = dp2px(10)
                }
                // Each avatar is loaded with a white rounded border.
                ImageLoader
                    .getInstance()
                    .loadImageWithOptions(
                        context,
                        commentIv,
                        commentImg,
                        0,
                        MultiTransformation(CornerBorderTransform(5f, R.color.white))
                    )
                binding.headImgContentLayout.addView(commentIv, 0, params)
                // Stops after the fourth avatar, so at most four are loaded, however long
                // commentImgs is.
                if (index >= 4) {
                    break
                }
            }
            // With five or more commenters, a "more" icon follows the fourth avatar, 10dp after
            // it, at 40dp, and is also inserted at index 0.
            if (bean.commentImgs.size > 4) {
                val commentIv = ImageView(context)
                commentIv.setImageResource(R.drawable.icon_gengduo_thin)
                val params: ConstraintLayout.LayoutParams =
                    ConstraintLayout.LayoutParams(dp2px(18), dp2px(18))
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                if (binding.headImgContentLayout.childCount == 0) {
                    params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                } else {
                    params.startToStart = binding.headImgContentLayout.getChildAt(0).id
                    params.marginStart = dp2px(10)
                }
                binding.headImgContentLayout.addView(commentIv, 0, params)
            }
        }
    }
}
