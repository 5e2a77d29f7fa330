/*
 * Shows a dialog with a code and a URL passed in by the caller. Each sits in a row that copies its
 * text to the clipboard on tap and shows a toast, and a close button dismisses it.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.View
import com.evlelor.commonframe.base.util.CommonUtils
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogSeeOnComputerBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class SeeOnComputerDialog(val code: String, val url: String) : BaseDialog() {

    private lateinit var binding: DialogSeeOnComputerBinding

    override fun getLayoutRes(): Int {
        return R.layout.dialog_see_on_computer
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun bindView(view: View?) {
        // The binding is only set when a view is given; with null, no text or listeners are
        // attached.
        if(view == null){
            return
        }
        binding = DialogSeeOnComputerBinding.bind(view)
        binding.close.setOnClickListener {
            dismiss()
        }

        binding.addressUrl.text = this.url
        binding.seeCode.text = this.code

        binding.codeLayout.setOnClickListener {
            CommonUtils.copyToClipboard(context,code)
            com.evlelor.commonframe.base.util.ToastUtil.show(context,"复制成功")

        }
        binding.addressLayout.setOnClickListener {
            CommonUtils.copyToClipboard(context,url)
            com.evlelor.commonframe.base.util.ToastUtil.show(context,"复制成功")
        }
    }


    override fun getDialogWidth(): Int {
        // Screen width minus 76dp in pixels; for example, a 1080px screen at density 3 gives 1080
        // - 228 = 852px.
        return ScreenUtils.getScreenWidth(activity)-ScreenUtils.dp2px(activity,76f)
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }
}
