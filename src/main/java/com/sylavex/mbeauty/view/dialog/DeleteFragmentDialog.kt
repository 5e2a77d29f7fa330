/*
 * A deletion confirmation dialog that shows a title and two buttons, with texts taken from the
 * constructor and defaulting to a Chinese delete prompt and "think again" and "delete" labels.
 * bindView fills the binding and sends each button tap to the registered listener, passing the
 * dialog itself so the caller decides whether to dismiss it. Taps do nothing until
 * setOnClickListener has been called, because the listener is reached through a safe call.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogDeleteFragmentBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class DeleteFragmentDialog (
    var title: String = "确定删除所选内容吗？",
    var leftContent: String = "再想想",
    var rightContent: String = "删除"
) : BaseDialog() {
    private lateinit var binding: DialogDeleteFragmentBinding

    private var listener: OnClickListener? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_delete_fragment
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 76f)
    }

    override fun getDimAmount(): Float {
        return 0.4f
    }

    override fun bindView(view: View?) {
        if (view == null) return
        binding = DialogDeleteFragmentBinding.bind(view)
        binding.run {
            // Inside binding.run a plain title would resolve to the binding's title view, so the
            // labelled this is needed to read the constructor text; the same applies to both
            // button labels below.
            this.title.text = this@DeleteFragmentDialog.title
            this.leftBtn.apply {
                text = this@DeleteFragmentDialog.leftContent
                setOnClickListener {
                    listener?.onClickLeft(this@DeleteFragmentDialog)
                }
            }
            this.rightBtn.apply {
                text = this@DeleteFragmentDialog.rightContent
                setOnClickListener { listener?.onClickRight(this@DeleteFragmentDialog) }
            }
        }
    }

    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return super.getDefaultViewModelCreationExtras()
    }

    interface OnClickListener {
        fun onClickLeft(dialog: BaseDialog)
        fun onClickRight(dialog: BaseDialog)
    }

    fun setOnClickListener(l: OnClickListener) {
        listener = l
    }
}
