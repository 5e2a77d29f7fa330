/*
 * Tells the user that submitted case-library cases failed review. It shows a summary for several
 * cases, or for a single case its title and rejection reason. The action button dismisses first,
 * then either runs the caller's action or opens that one case in CaseLibraryDetailActivity.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.View
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.business_module.case_library.CaseLibraryDetailActivity
import com.sylavex.mbeauty.databinding.DialogRejectCaseReviewBinding
import com.sylavex.mbeauty.entity.CaseLibraryDetailBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class RejectCaseReViewDialog(
    private val caseList: ArrayList<CaseLibraryDetailBean>,
    private var action: () -> Unit
) : BaseDialog() {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_reject_case_review
    }

    override fun getDialogWidth(): Int {
        // Screen width less 76dp, e.g. 1080 - 228 = 852px at density 3.
        return ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76f)
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun bindView(view: View) {
        val binding = DialogRejectCaseReviewBinding.bind(view)
        binding.close.setOnClickListener {
            dismiss()
        }
        // The list must hold at least one case, since the single-case branch reads caseList[0].
        if (caseList.size > 1) {
            binding.title.text = "您有${caseList.size}篇病例审核未通过，请及时修改"
            gone(binding.rejectReason)
            binding.operationBtn.text = "去查看"
        } else {
            binding.title.text = "您提交的病例【${caseList[0].caseTitle}】审核未通过"
            binding.rejectReason.text = "原因：${caseList[0].rejection}"
            visible(binding.rejectReason)
            binding.operationBtn.text = "去修改"
        }
        binding.operationBtn.onClick {
            dismiss()
            // This re-tests the same size, so the button's behaviour matches the text chosen
            // above.
            if (caseList.size > 1) {
                action()
            } else {
                CaseLibraryDetailActivity.launchActivity(
                    requireContext(),
                    caseList[0].id,
                    2,
                    true,
                )
            }
        }
    }

    override fun getDialogView(): View? {
        return null
    }

}
