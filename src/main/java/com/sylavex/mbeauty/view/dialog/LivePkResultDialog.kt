package com.sylavex.mbeauty.view.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.mws.utils.ScreenUtils

import app.glide.ImageLoader

class LivePkResultDialog(val _winTeamName: String?) : BaseDialog() {

    override fun getLayoutRes(): Int = R.layout.dialog_live_pk_result_layout

    override fun getDialogView(): View? = null

    override fun getDialogWidth(): Int = ScreenUtils.screenWidth(activity)

    override fun getDimAmount(): Float = 0.7f

    override fun bindView(rootView: View?) {
        if (rootView == null) return
        val resultTitleIv = rootView.findViewById<ImageView>(R.id.resultTitleIv)
        ImageLoader.getInstance().loadImage(context, resultTitleIv, R.drawable.report_title_img)
        rootView.findViewById<TextView>(R.id.winTeamNameTv)!!.text = _winTeamName
        // Closes itself 5000 ms after binding with no user action; the callback outlives the view,
        // so it does nothing once the dialog has left its screen (closed, or the screen destroyed).
        rootView.postDelayed({ if (isAdded) dismissAllowingStateLoss() }, 5000)
    }
}
