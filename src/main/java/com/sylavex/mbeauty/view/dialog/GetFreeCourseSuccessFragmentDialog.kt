/*
 * A simple centred success dialog with 0.5 dim that takes no arguments and reports nothing back to
 * the caller; both the submit button and the close icon only dismiss it.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.Gravity
import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogGetFreeCourseSuccessBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class GetFreeCourseSuccessFragmentDialog : BaseDialog() {

    private lateinit var binding: DialogGetFreeCourseSuccessBinding

    override fun getLayoutRes(): Int {
        return R.layout.dialog_get_free_course_success
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun getDialogWidth(): Int {
        // The width is the screen width less ScreenUtils.dp2px(76F), the same 76 margin the
        // sibling dialogs use.
        return ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(76F)
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun bindView(view: View?) {
        if (view == null) return
        // binding is a lateinit field assigned only here, so reading it before bindView runs with
        // a non-null view throws.
        binding = DialogGetFreeCourseSuccessBinding.bind(view)
        binding.submitBtn.setOnClickListener {
            dismiss()
        }
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return super.getDefaultViewModelCreationExtras()
    }

}
