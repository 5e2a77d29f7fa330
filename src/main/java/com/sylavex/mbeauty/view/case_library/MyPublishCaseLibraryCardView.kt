/*
 * Fills a card for one published case from a CaseLibraryDetailBean. It shows an image strip, the
 * title, the creation time with an anonymous marker, the description, a tag strip and a status
 * line chosen by the audit field, and it makes the whole card open the case detail screen. Each
 * setData call builds fresh layout managers and adapters and replaces the card's click handler.
 * Calling it again with another bean therefore rebinds the same view.
 */
package com.sylavex.mbeauty.view.case_library

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.business_module.case_library.CaseLibraryDetailActivity
import com.sylavex.mbeauty.databinding.CardviewCaseLibraryMyPublishBinding
import com.sylavex.mbeauty.entity.CaseLibraryDetailBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.home.adapter.recommend.HomeRecommendCaseLibraryImgAdapter
import com.sylavex.mbeauty.home.adapter.recommend.HomeRecommendCaseLibraryTagAdapter
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.utils.DataUtils

class MyPublishCaseLibraryCardView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {

    private val binding = CardviewCaseLibraryMyPublishBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    @SuppressLint("SetTextI18n")
    fun setData(position: Int = 0, bean: CaseLibraryDetailBean) {
        binding.imgRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.imgRv.isNestedScrollingEnabled = false

        // A null or empty image list hides the strip instead of showing an empty row; tags below
        // follow the same rule.
        if (bean.imgs.isNullOrEmpty()) {
            binding.imgRv.gone()
        } else {
            binding.imgRv.visible()
            val adapter = HomeRecommendCaseLibraryImgAdapter()
            // Thumbnail side in pixels is the screen width minus 68dp, split four ways with
            // integer division. For example, a 1080px screen at density 3 gives (1080 - 204) / 4 =
            // 219.
            adapter.imgSize = (ScreenUtils.getScreenWidth() - dp2px(68)) / 4
            adapter.setNewInstance(bean.imgs)
            binding.imgRv.adapter = adapter
        }
        binding.title.text = bean.caseTitle
        // The space is always added, so a non-anonymous case ends with a trailing space after
        // createTime.
        binding.desc.text =
            bean.createTime + " " + if (bean.isAnonymous == 1) "匿名发布" else ""

        binding.caseContent.text = bean.caseDescribe

        val list = arrayListOf<String>()
        for (i in 0 until 5) {
            list.add("")
        }

        if (bean.tags.isNullOrEmpty()) {
            binding.tagRv.gone()
        } else {
            binding.tagRv.visible()
            binding.tagRv.layoutManager =
                LinearLayoutManager(binding.tagRv.context, RecyclerView.HORIZONTAL, false)
            val adapter = HomeRecommendCaseLibraryTagAdapter()
            adapter.setNewInstance(bean.tags)
            binding.tagRv.adapter = adapter
        }

        // All four status views are hidden first, so a view rebound from another bean keeps none
        // of its old status. An audit value other than 0, 1 or 2 leaves them all hidden.
        binding.messageCount.gone()
        binding.messageBubble.gone()
        binding.inReview.gone()
        binding.refuse.gone()
        when (bean.audit) {
            0 -> {
                binding.inReview.visible()
            }
            1 -> {
                binding.messageCount.visible()
                binding.messageCount.text = "${DataUtils.studyPersonNumberFormat("${bean.comments}")}条回复"
                // The new-reply bubble appears only when the unread count is positive.
                if (bean.unRead > 0) {
                    binding.messageBubble.visible()
                    binding.messageBubble.text =
                        "有${DataUtils.studyPersonNumberFormat("${bean.unRead}")}条新回复"
                } else {
                    binding.messageBubble.gone()
                }
            }
            2 -> {
                binding.refuse.visible()
                binding.refuse.text = "被驳回原因:${bean.rejection}"
            }
        }

        // The second argument is 1 when audit is 1, and 2 for any other value, including the
        // in-review and rejected states.
        onClick {
            CaseLibraryDetailActivity.launchActivity(
                context,
                bean.id,
                if (bean.audit == 1) 1 else 2,
                true
            )
        }
    }
}
