/*
 * Fills an inflated case-detail layout from one CaseLibraryDetailBean and wires its taps to
 * profile, modify-record and comment actions. setData does all the binding. It also stores the
 * bean id in the view tag, which the edit-entry click reads back later, so setData must run before
 * that entry can be tapped. The comment tab forwards its tap to a callback supplied through
 * setOnCommentTabListener. Two flags change the layout: preview mode hides the audit status, and
 * modify mode hides the tabs, edit and comment areas and shows per-section change markers.
 */
package com.sylavex.mbeauty.view.case_library

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.business_module.case_library.CaseModifyRecordActivity
import com.sylavex.mbeauty.databinding.ViewCaseLibraryDetailBinding
import com.sylavex.mbeauty.entity.CaseLibraryDetailBean
import com.sylavex.mbeauty.expert.ExpertProfileActivity
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.home.adapter.recommend.HomeRecommendCaseLibraryTagAdapter
import com.sylavex.mbeauty.tools.TextLabelSpan
import com.sylavex.mbeauty.tools.UserAccountUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.user_center.UserProfileActivity
import com.sylavex.mbeauty.utils.DataUtils

class CaseLibraryDetailView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {

    private lateinit var binding: ViewCaseLibraryDetailBinding
    /**
     * Stays null until setOnCommentTabListener runs, so a comment tab tap before then does
     * nothing.
     */
    private var actionOnClickCommentTab: (() -> Unit)? = null

    init {
        binding = ViewCaseLibraryDetailBinding.inflate(LayoutInflater.from(context), this, true)
        binding.editEntryLayout.onClick {
            // Reads the tag at tap time, relying on setData having already stored the Int case id
            // there.
            CaseModifyRecordActivity.launchActivity(context, tag as Int)
        }
        binding.tab2.onClick {
            actionOnClickCommentTab?.invoke()
        }
    }

    /**
     * Colors only the content part gray. For a 3-char title and a 2-char content, the span covers
     * 3..5 and the title keeps the default color.
     */
    private fun makeContentSpannableString(title: String, content: String) =
        SpannableString(title + content).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray3)),
                length - content.length,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    fun setData(bean: CaseLibraryDetailBean,
                inModifyMode: Boolean = false,
                isPreviewMode: Boolean = false
    ) {
        // Kept in the tag so the edit-entry click in init can open the modify screen for this
        // case.
        tag = bean.id
        // Audit 0 shows the status with the layout's own text and style, and 1 hides it. Any other
        // value shows the rejection reason (empty if null) in red on a red rounded background.
        when (bean.audit) {
            0 -> visible(binding.auditStatus)
            1 -> gone(binding.auditStatus)
            else -> {
                visible(binding.auditStatus)
                binding.auditStatus.text = bean.rejection ?: ""
                binding.auditStatus.setTextColor(ContextCompat.getColor(context, R.color.red3))
                binding.auditStatus.setBackgroundResource(R.drawable.trant_round_bg_red3_272727_r5)
            }
        }
        // Runs after the audit branch, so preview mode hides the status whatever the audit value.
        if (isPreviewMode) gone(binding.auditStatus)
        val prefix = bean.cateName?.length ?: 0
        // With cateName "AB" and caseTitle "X" the title becomes "AB X". The label span then
        // covers 0..2 and leaves the space outside it.
        val title = (if (prefix > 0) bean.cateName + " " else "") + bean.caseTitle
        val titleSpannableString = SpannableString(title)
        if (prefix > 0) {
            titleSpannableString.setSpan(TextLabelSpan(binding.title.textSize, 1f.dp2px(), 2f.dp2px()), 0, prefix, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        binding.title.text = titleSpannableString
        binding.headImg.setData(bean.userImg, bean.memLevel)
        binding.name.text = bean.userName
        // Uses the first non-null of publishTime, publishTimeFormat and createTime, followed by
        // the publish suffix.
        binding.time.text = "${bean.publishTime ?: bean.publishTimeFormat ?: bean.createTime} 发布"
        binding.contentTv.text = bean.caseDescribe

        // Anonymous cases hide all three badges, and the header click below also ignores them.
        if (bean.isAnonymous == 1 ) {
            gone(binding.identityIv)
            gone(binding.userLevel)
            gone(binding.zhuiguangIv)
        }else {
            visible(binding.userLevel)
            binding.userLevel.setImageResource(UserAccountUtils.getLevelRes(bean.memLevel, 1))
            if (bean.pursuer == 1) {
                visible(binding.zhuiguangIv)
            }else {
                gone(binding.zhuiguangIv)
            }

            if (bean.columnistFlag == 1) {
                visible(binding.identityIv)
            }else {
                gone(binding.identityIv)
            }
        }


        binding.nameDataTv.text = makeContentSpannableString("姓名：", bean.originalPatientName)
        binding.genderDataTv.text = makeContentSpannableString("性别：", bean.patientSex)
        binding.ageDataTv.text = makeContentSpannableString("年龄：", "${bean.patientAge}")
        // The visit date row appears only when there is a non-empty date. Permanent area below
        // follows the same rule.
        if (bean.visitDateStr.isNullOrEmpty()) {
            gone(binding.visitTimeDataTv)
        } else {
            visible(binding.visitTimeDataTv)
            binding.visitTimeDataTv.text =
                makeContentSpannableString("就诊日期：", bean.visitDateStr ?: "")
        }
        binding.visitLocationDataTv.text =
            makeContentSpannableString("会诊地区单位/个人：", bean.originalVisitArea)
        if (bean.permanentArea.isNullOrEmpty()) {
            gone(binding.permanentLocationDataTv)
        } else {
            visible(binding.permanentLocationDataTv)
            binding.permanentLocationDataTv.text =
                makeContentSpannableString("常驻地区：", bean.permanentArea ?: "")
        }

        binding.mainSayContent.text = bean.patientComplaint
        binding.allergyHistory.text =
            if (bean.allergyHistory.isNullOrEmpty()) "无" else bean.allergyHistory ?: "无"
        binding.nowIllnessHistory.text = bean.historyOfPresentIllness

        if(bean.processes.isNullOrEmpty()) {
            gone(binding.treatmentProcessLayout)
        }else {
            visible(binding.treatmentProcessLayout)
            // Clearing first keeps repeated setData calls from stacking old process cards.
            binding.treatmentProcessContentLayout.removeAllViews()
            bean.processes.forEach {
                val treatmentProcessView = TreatmentProcessCardView(context)
                treatmentProcessView.setData(it)
                binding.treatmentProcessContentLayout.addView(treatmentProcessView)
            }
        }

        binding.primaryDiagnosis.text = bean.primaryDiagnosis
        binding.treatmentPlan.text = bean.treatmentPlan
        binding.notesDataIv.text = if (bean.notes.isNullOrEmpty()) "无" else bean.notes

        if (bean.tags.isNullOrEmpty()) {
            gone(binding.tagRv)
        } else {
            visible(binding.tagRv)
            binding.tagRv.layoutManager =
                LinearLayoutManager(binding.tagRv.context, RecyclerView.HORIZONTAL, false)
            val adapter = HomeRecommendCaseLibraryTagAdapter()
            // The adapter is given the full tag count as its maxSize.
            adapter.maxSize = bean.tags.size
            binding.tagRv.adapter = adapter
            adapter.setNewInstance(bean.tags)
        }


        // A comment count above zero shows the comment tab, counter and bottom message. The count
        // is formatted by DataUtils.
        if (bean.comments > 0) {
            visible(binding.tab2)
            visible(binding.commentCntLayout)
            visible(binding.bottomMessage)
            binding.commentCnt.text = DataUtils.studyPersonNumberFormat("${bean.comments}")
        }else {
            gone(binding.commentCntLayout)
            gone(binding.bottomMessage)
            gone(binding.tab2)
        }

        binding.newestEditTime.text = "已于${bean.changeTime}  编辑"
        // Edit entry shows only when isSecondarys is above 1, for example 2 shows it and 1 hides
        // it. Modify mode below hides it again.
        binding.editEntryLayout.visibility =
            if (bean.isSecondarys > 1) View.VISIBLE else View.GONE

        // Runs after the normal visibility setup, so its gone calls override any earlier visible
        // calls. The change markers are only ever made visible here, never hidden.
        if (inModifyMode) {
            gone(binding.tabOperationLayout)
            gone(binding.editEntryLayout)
            gone(binding.commentCntLayout)
            gone(binding.bottomMessage)

            // 有基本信息变动
            if (bean.basicInformationChanges == 1) {
                visible(binding.baseInfoModify)
            }
            // 有备注变动
            if (bean.remarkChanges == 1) {
                visible(binding.notesModify)
            }

            // 有就诊方案变动
            if (bean.modificationOfTreatmentPlan == 1) {
                visible(binding.planModify)
            }

            // 有现病史变动
            if (bean.currentMedicalHistoryChanges == 1) {
                visible(binding.currentMedicalHistoryChangesModify)
            }

            // 有初步诊断变动
            if (bean.preliminaryDiagnosticChanges == 1) {
                visible(binding.firstZhenduanModify)
            }

            // 有变更过敏史
            if (bean.changesInAllergyHistory == 1) {
                visible(binding.changesInAllergyHistoryModify)
            }

            // 有患者主诉变更
            if (bean.userStatementChanges == 1) {
                visible(binding.userStatementChangesModify)
            }

            // 病例基本信息变更
            if (bean.changesToBasicCaseInformation == 1) {
                visible(binding.changesToBasicCaseInformationModify)
                // Moves contentTv directly under the change marker. It drops the topToTop
                // constraint (-1 is ConstraintLayout's unset value) and the top margin.
                val layoutParams = binding.contentTv.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topToTop = -1
                layoutParams.topToBottom = binding.changesToBasicCaseInformationModify.id
                layoutParams.topMargin = 0
            }

            // 诊疗过程变更
            if (bean.treatmentProcessChanges == 1) {
                visible(binding.treatmentProcessChangesModify)
            }
        }

        // A name tap reuses the avatar's click, so both follow the same navigation rule.
        binding.name.onClick {
            binding.headImg.performClick()
        }
        // The listener captures this bean, so each setData call replaces it with one for the new
        // case. Columnists open the expert profile and other users the user profile, both keyed by
        // memCard.
        binding.headImg.onClick {
            if (bean.isAnonymous == 1) {
                return@onClick
            }
            if (bean.columnistFlag == 1) {
                ExpertProfileActivity.launchActivity(context, bean.memCard)
            }else {
                UserProfileActivity.launchActivity(context, bean.memCard)
            }
        }
    }

    /**
     * Replaces any earlier callback. It is invoked when tab2 is tapped.
     */
    fun setOnCommentTabListener(action: () -> Unit) {
        this.actionOnClickCommentTab = action
    }

}
