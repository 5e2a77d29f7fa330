/*
 * Offers a two-button choice and passes this dialog to the listener's left or right callback, so
 * the caller can dismiss it or keep it open. The close button dismisses it directly.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.View
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogShopCarFullFragmentBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class ShopCarFullFragmentDialog : BaseDialog() {

    private lateinit var binding: DialogShopCarFullFragmentBinding
    private var listener: OnClickListener? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_shop_car_full_fragment
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun bindView(view: View?) {
        if(view == null){
            return
        }
        binding = DialogShopCarFullFragmentBinding.bind(view)
        binding.leftBtn.setOnClickListener {
            // Neither button dismisses here, and with no listener set, both taps are ignored.
            listener?.onClickLeft(this)
        }

        binding.rightBtn.setOnClickListener {
            listener?.onClickRight(this)
        }

        binding.close.setOnClickListener {
            dismiss()
        }
    }


    override fun getDialogWidth(): Int {
        // Screen width minus 76dp converted to pixels, the same inset as SeeOnComputerDialog.
        return ScreenUtils.getScreenWidth(activity)-ScreenUtils.dp2px(activity,76f)
    }

    override fun getDimAmount(): Float {
        // A slightly lighter backdrop dim than the 0.5 used by the other two dialogs.
        return 0.4f
    }

    fun setOnClickListener(listener: OnClickListener) {
        this.listener=listener
    }

    interface OnClickListener {
        fun onClickLeft(dialog: BaseDialog)
        fun onClickRight(dialog: BaseDialog)
    }

}
