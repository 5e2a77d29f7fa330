/*
 * Shows a medal award notice. It loads bean.contentImg into imageIv and writes bean.content inside
 * corner brackets, with the bracketed part coloured. Close and OK both only dismiss the dialog.
 * The window spans the full screen width, and the inner content layer is narrowed instead.
 */
package com.sylavex.mbeauty.view.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import app.glide.ImageLoader
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogUpgradeXunzhangFragmentBinding
import com.sylavex.mbeauty.entity.UserCenterAlertBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class UpgradeXunZhangDialogFragment(val bean: UserCenterAlertBean) : BaseDialog() {
    private var binding: DialogUpgradeXunzhangFragmentBinding? = null

    override fun getLayoutRes(): Int = R.layout.dialog_upgrade_xunzhang_fragment

    override fun getDialogView(): View? = null

    override fun bindView(view: View?) {
        if (view == null) {
            return
        }
        binding = DialogUpgradeXunzhangFragmentBinding.bind(view)
        binding!!.close.setOnClickListener {
            dismiss()
        }
        binding!!.okBtn.setOnClickListener {
            dismiss()
        }

        ImageLoader.getInstance()
            .loadImage(context, binding!!.imageIv, bean.contentImg)

        val ss = SpannableString("恭喜你获得了一枚\n「${bean.content}」")
        // The span runs from the first opening bracket to length − 1, which excludes the last
        // character. For content "AB" the text ends with "「AB」", and only "「AB" is coloured, so
        // the closing bracket keeps the default colour.
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#1E69FF")),
            ss.indexOf("「"),
            ss.length - 1,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding!!.desc.text = ss

        // The existing layout params object is changed in place, so the visible card gets the
        // 38dp-per-side inset that getDialogWidth does not apply to the window.
        binding!!.contentLayerLayout.layoutParams.apply {
            width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 38 * 2f)
        }
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth(activity)
    }

    override fun getDimAmount(): Float {
        return 0.4f
    }
}
