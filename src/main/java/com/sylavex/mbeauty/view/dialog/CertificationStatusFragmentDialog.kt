/*
 * Shows a certification status dialog whose top image depends on status and whose title, text and
 * button label come from the constructor. The button only forwards to the listener set through
 * setOnClickListener, leaving dismissal to the caller, while the close view dismisses directly.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.View
import android.widget.LinearLayout

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogCertificationStatusFragmentBinding
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.dp2px

class CertificationStatusFragmentDialog(
    val status: Int,
    val titleStr: String = "温馨提示",
    val descStr: String,
    val btnStr: String,
    val operationBtnIsShow: Boolean = true
) : BaseDialog() {

    private lateinit var binding: DialogCertificationStatusFragmentBinding

    override fun getLayoutRes(): Int = R.layout.dialog_certification_status_fragment

    override fun getDialogView(): View? = null

    override fun bindView(v: View?) {
        v ?: return
        binding = DialogCertificationStatusFragmentBinding.bind(v)
        // Statuses other than 1, 2 and 3 keep whatever image the layout sets.
        when (status) {
            3 -> binding.topStatusIv.setImageResource(R.drawable.bg_certification_closed)

            1 -> binding.topStatusIv.setImageResource(R.drawable.bg_under_review)

            2 -> binding.topStatusIv.setImageResource(R.drawable.bg_certification_opened)

        }
        binding.title.text = titleStr
        binding.desc.text = descStr
        binding.okBtn.text = btnStr
        if (!operationBtnIsShow) {
            binding.okBtn.gone()
            (binding.desc.layoutParams as LinearLayout.LayoutParams).bottomMargin = 24.dp2px()
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.okBtn.setOnClickListener {
            // If no listener was set, the tap does nothing and the dialog stays open.
            listener?.onClick(this)
        }
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76f)
    }

    override fun getDimAmount(): Float {
        return 0.4f
    }

    private var listener: OnClickListener? = null

    fun setOnClickListener(l: OnClickListener) {
        this.listener = l
    }

    interface OnClickListener {
        fun onClick(dialog: BaseDialog)
    }
}
