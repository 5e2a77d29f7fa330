/*
 * Shows a tip dialog whose title, description and single button text come from the constructor
 * strings, with the title falling back to a default. The texts are applied when the base dialog
 * passes its view to bindView. The close icon and the button report through the two optional
 * listeners. Those are read when a click happens, so they can be set any time before the user
 * taps.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.View

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogTitleAndDescTipsFragmentBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class TitleAndDescTipsFragmentDialog(
    val titleStr: String="温馨提示",
    val descStr: String,
    val btnStr: String
) : BaseDialog() {

    private lateinit var binding: DialogTitleAndDescTipsFragmentBinding
    private var listener: OnClickListener? = null
    private var clickCloseListener: OnClickCloseListener? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_title_and_desc_tips_fragment
    }

    /**
     * Supplies no prebuilt view, so the content comes from the layout named by getLayoutRes.
     */
    override fun getDialogView(): View? {
        return null
    }

    /**
     * A null view skips binding entirely, which leaves the lateinit binding uninitialized.
     */
    override fun bindView(view: View?) {
        if (view == null) {
            return
        }
        binding = DialogTitleAndDescTipsFragmentBinding.bind(view)
        binding.title.text = titleStr
        binding.desc.text = descStr
        binding.okBtn.text = btnStr

        // Close notifies its listener and then always dismisses.
        binding.close.setOnClickListener {
            clickCloseListener?.onClose()
            dismiss()
        }
        // The button does not dismiss by itself: the listener receives this dialog and decides
        // whether to close it.
        binding.okBtn.setOnClickListener {
            listener?.onClick(this)
        }
    }

    /**
     * The dialog is screen width less 76dp. For example, on a 1080px-wide screen at density 3 that
     * is 1080 − 228 = 852px.
     */
    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 76f)
    }

    fun setOnClickListener(l: OnClickListener) {
        listener = l
    }

    fun setOnClickCloseListener(l: OnClickCloseListener) {
        clickCloseListener = l
    }

    override fun getDimAmount(): Float {
        return 0.4f
    }

    interface OnClickListener {
        fun onClick(dialog: BaseDialog)
    }

    interface OnClickCloseListener {
        fun onClose()
    }
}
