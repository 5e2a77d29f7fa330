/*
 * Shows a customer-service image loaded from kfImageUrl and offers to share that same image to
 * WeChat through the Umeng share SDK. bindView sizes the image view as a square, loads the URL
 * with the app.glide ImageLoader, and wires two buttons. A tap on close calls the optional close
 * listener and then dismisses. The OK tap goes through onClickAction with an event code and label
 * and then starts the share. Register the close callback with setOnClickCloseListener before the
 * user can tap close.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import app.glide.ImageLoader
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogHundredDoctorAddKfFragmentBinding
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.ShareUtils
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class HundredDoctorAddKfFragmentDialog(
    private val kfImageUrl: String
) : BaseDialog() {

    private lateinit var binding: DialogHundredDoctorAddKfFragmentBinding

    private var listener: OnClickListener? = null

    private var clickCloseListener: OnClickCloseListener? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_hundred_doctor_add_kf_fragment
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
        binding = DialogHundredDoctorAddKfFragmentBinding.bind(view)
        // The square side is the screen width minus dip2px(activity, 150f). That margin is larger
        // than the dialog's own 76, so the image is narrower than the dialog.
        val size = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 150f)
        binding.kfIv.layoutParams.apply {
            width = size
            height = size
        }
        ImageLoader.getInstance().loadImage(context, binding.kfIv, kfImageUrl)
        binding.close.setOnClickListener {
            // The close callback runs before dismiss() is called.
            clickCloseListener?.onClose()
            dismiss()
        }
        binding.okBtn.onClickAction(
            "J10000008",
            "免费领50金币弹窗——点击跳转微信"
        ) {
            ShareUtils.shareImage(
                activity,
                kfImageUrl,
                SHARE_MEDIA.WEIXIN,
                object : UMShareListener {
                    override fun onCancel(platform: SHARE_MEDIA?) {

                    }

                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {

                    }

                    override fun onResult(platform: SHARE_MEDIA?) {

                    }

                    override fun onStart(platform: SHARE_MEDIA?) {

                    }
                }
            )
        }
    }

    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return super.getDefaultViewModelCreationExtras()
    }

    interface OnClickListener {
        fun onClick(dialog: BaseDialog)
    }

    interface OnClickCloseListener {
        fun onClose()
    }

    fun setOnClickListener(l: OnClickListener) {
        listener = l
    }

    fun setOnClickCloseListener(l: OnClickCloseListener) {
        clickCloseListener = l
    }
}
