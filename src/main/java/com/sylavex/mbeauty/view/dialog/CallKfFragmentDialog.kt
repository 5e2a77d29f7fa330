/*
 * A bottom-anchored dialog that offers a phone call. Tapping call requests CALL_PHONE through
 * RxPermissions. If it is granted, a fixed number is dialled via CommonUtils; if it is refused, a
 * toast asks the user to enable the permission. Close just dismisses the dialog.
 */
package com.sylavex.mbeauty.view.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import com.evlelor.commonframe.base.util.CommonUtils
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogCallKfFragmentBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.tbruyelle.rxpermissions3.RxPermissions

class CallKfFragmentDialog : BaseDialog() {
    private lateinit var binding: DialogCallKfFragmentBinding
    /**
     * Lazy, so the RxPermissions instance is created on the first call tap rather than when the
     * dialog is built.
     */
    private val rxPermissions by lazy { RxPermissions(this) }
    private var listener: OnClickListener? = null

    /**
     * The Disposable returned by subscribe is not kept, which lint's CheckResult check would
     * otherwise flag.
     */
    @SuppressLint("CheckResult")
    override fun bindView(view: View?) {
        if (view == null)
            return
        binding = DialogCallKfFragmentBinding.bind(view)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.call.setOnClickListener {
            // The request result reaches the subscriber as a single Boolean: true only when the
            // permission is granted.
            rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe { aBoolean: Boolean ->
                    if (aBoolean) {
                        CommonUtils.callNumber(context, "13800000000")
                    } else {
                        ToastUtil.show(context, "请开启打电话权限后再试～")
                    }
                }
        }
    }

    fun setOnClickListener(l: OnClickListener) {
        this.listener = l
    }

    override fun getLayoutRes(): Int = R.layout.dialog_call_kf_fragment

    /**
     * The width is the screen width minus 30dp. For example, 1080px at 3x density gives 990px.
     */
    override fun getDialogWidth(): Int = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 30f)

    override fun getDialogView(): View? = null

    override fun getDimAmount(): Float = .4f

    /**
     * Anchors the dialog to the bottom edge of the screen.
     */
    override fun getGravity(): Int  = Gravity.BOTTOM

    interface OnClickListener {
        fun onClick(dialog: BaseDialog)
    }
}
