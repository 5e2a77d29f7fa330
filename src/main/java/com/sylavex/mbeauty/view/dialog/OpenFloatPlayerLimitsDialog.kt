/*
 * Asks the user to allow drawing over other apps for the floating player. OK dismisses and, on API
 * 23 and later, opens the system overlay settings page for this package. Close and cancel both
 * store false under "request_float_limits" before dismissing, while OK writes nothing. The width
 * is the screen width minus 76dp.
 */
package com.sylavex.mbeauty.view.dialog

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View

import androidx.annotation.RequiresApi

import com.evlelor.commonframe.base.util.SPUtils
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogOpenFloatPlayerLimitsBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class OpenFloatPlayerLimitsDialog : BaseDialog() {

    override fun getLayoutRes(): Int = R.layout.dialog_open_float_player_limits

    override fun getDialogView(): View? = null

    override fun getDialogWidth(): Int = ScreenUtils.screenWidth(activity) - ScreenUtils.dpToPx(activity, 76f)

    override fun getDimAmount(): Float = 0.4f

    override fun bindView(rootView: View?) {
        if (rootView == null) return
        val binding = DialogOpenFloatPlayerLimitsBinding.bind(rootView)
        binding.okTv.setOnClickListener {
            dismiss()
            // The overlay settings action exists only from API 23, so on older versions OK only
            // closes the dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestAlertWindowPermission()
            }
        }
        binding.close.setOnClickListener {
            SPUtils.put(requireContext(), "request_float_limits", false)
            dismiss()
        }
        binding.cancelTv.setOnClickListener {
            SPUtils.put(requireContext(), "request_float_limits", false)
            dismiss()
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestAlertWindowPermission() {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${context?.packageName}"))
        // Started from the host activity with request code 1, so the result goes to that activity,
        // not to this dialog.
        activity?.startActivityForResult(intent, 1)
    }
}
