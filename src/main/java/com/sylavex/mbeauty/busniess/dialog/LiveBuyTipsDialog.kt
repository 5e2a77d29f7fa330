/*
 * Shows a live-session purchase prompt with the price in its pay button, 76 dp narrower than the
 * screen over a half-dimmed background. Handling the purchase is left to a caller-supplied
 * OnClickLister.
 */
package com.sylavex.mbeauty.busniess.dialog

import android.view.View

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogLiveBuyTipsBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog

class LiveBuyTipsDialog(var price: String) : BaseDialog() {

    private lateinit var binding: DialogLiveBuyTipsBinding

    override fun getLayoutRes(): Int {
        return R.layout.dialog_live_buy_tips
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(
            activity,
            38 * 2F
        )
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun bindView(view: View?) {
        if (view == null) {
            return
        }
        binding = DialogLiveBuyTipsBinding.bind(view)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.bugTipsBtn.text = "去支付 ￥$price"
        // Without a registered listener the tap does nothing; with one, the dialog passes itself
        // and stays open, so closing after the tap is up to the listener.
        binding.bugTipsBtn.setOnClickListener {
            listener?.onBuy(this)
        }
    }

    override fun getDialogView(): View? {
        return null
    }

    /**
     * Read only when the pay button is tapped, so it can be set at any time before that.
     */
    private var listener: OnClickLister? = null

    public fun setOnClickLister(listener: OnClickLister) {
        this.listener = listener
    }


    interface OnClickLister {
        fun onBuy(bugTips: LiveBuyTipsDialog)
    }
}
