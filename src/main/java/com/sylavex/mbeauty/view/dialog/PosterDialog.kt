/*
 * Shows a live-stream share poster. bindView sizes the poster container to a 32:50 width-to-height
 * frame, renders the poster image URL from liveData inside a transparent WebView, and wires the
 * close and share buttons. The share button first checks the storage write permission. Only when
 * that permission is already granted does it save the poster through ImageUtils, call the
 * registered OnPosterDialogListener and dismiss. The dialog covers the full screen width and
 * height, centred, with a 0.5 dim.
 */
package com.sylavex.mbeauty.view.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.live.bean.LiveDetailResponse2
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.ImageUtils

/**
 * 直播分享，海报图
 * 宽高比 32:50
 */
class PosterDialog(private val liveData: LiveDetailResponse2.DataBean?) : BaseDialog() {
    /**
     * These are lazy, so the screen size and the 54dp inset are read from activity on first use
     * rather than at construction.
     */
    private val screenWidth by lazy { ScreenUtils.getScreenWidth(activity) }
    private val screenHeight by lazy { ScreenUtils.getScreenHeight(activity) }
    private val d54 by lazy { ScreenUtils.dpToPx(activity, 54f) }

    private var posterImgContentLayout: FrameLayout? = null
    private var posterShareClose: ImageView? = null
    private var webView: WebView? = null
    private var posterShareToFriend: TextView? = null

    override fun bindView(view: View?) {
        if (view == null) return
        posterImgContentLayout = view.findViewById(R.id.posterImgContentLayout)
        posterShareClose = view.findViewById(R.id.posterShareClose)
        webView = view.findViewById(R.id.webView)
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            posterImgContentLayout?.let {
                val layoutParams = it.layoutParams
                // Width is the screen width less 54dp, and the height follows 50/32 in integer
                // maths; for a 1080px-wide screen at density 3, (1080 - 162) * 50 / 32 = 1434.
                val height = (screenWidth - d54) * 50 / 32  // 比例计算
                layoutParams.height = height
                posterImgContentLayout?.layoutParams = layoutParams
            }
        } else {
            // 默认用高度230dp
            val height = ScreenUtils.dpToPx(context, 230f)
            val layoutParams = posterImgContentLayout?.layoutParams
            val params = layoutParams as? ConstraintLayout.LayoutParams
            if (params != null) {
                params.height = height
                // Landscape fixes the height at 230dp and derives the width from it, e.g. 690px
                // tall at density 3 gives 690 * 32 / 50 = 441px wide. The params are changed in
                // place and only apply when they are ConstraintLayout params.
                params.width = height * 32 / 50
                params.bottomMargin = ScreenUtils.dpToPx(context, 40f)
            }
        }
        posterShareToFriend = view.findViewById(R.id.posterShareToFriend)
        posterShareClose?.setOnClickListener { dismiss() }

        //去掉webview背景色
        webView?.setBackgroundColor(Color.TRANSPARENT)
        webView?.background?.setAlpha(0)

        val stringBuilder =
            StringBuffer("<html><head><meta name='viewport' content='width=device-width, initial-scale=1.0'>")
        stringBuilder.append("<style type='text/css'>")
        stringBuilder.append("img {display:block;max-width:100%;} p {word-wrap:break-word; width=100%;} *{margin:0px;padding:0px;}")
        stringBuilder.append(" </style></head><body>")
        stringBuilder.append("<p style=\"border-radius:10px;\"><img src=\"")
        // The poster URL is spliced straight into the src attribute; a null liveData or posterImg
        // is appended as the text "null".
        stringBuilder.append(liveData?.posterImg)
        stringBuilder.append("\" style=\"max-width:100%;border-radius:10px;\" contenteditable=\"false\"/></p>")
        stringBuilder.append("</body></html>")
        webView?.loadData(
            stringBuilder.toString(),
            "text/html; charset=UTF-8",
            null
        )

        //分享给朋友
        posterShareToFriend?.setOnClickListener {
            activity?.let {
                //开启写文件权限并保存图片
                if (ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    // Without the permission, this tap only asks for it with request code 1 and
                    // neither saves nor shares.
                    ActivityCompat.requestPermissions(
                        it,
                        arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        1
                    )
                } else {
                    //有文件读写权限，先保存图片到本地，然后分享
                    ImageUtils.saveImageToFile(it, liveData?.posterImg)
                    // The listener is called after the save call returns, then the dialog closes;
                    // with no listener set, the image is still saved.
                    listener?.share()
                    dismiss()
                }
            }
        }
    }

    override fun getDialogView(): Nothing? {
        return null
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_poster
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun getDialogHeight(): Int {
        return screenHeight
    }

    override fun getDialogWidth(): Int {
        return screenWidth
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * This is optional, set by the host through setOnPosterDialogListener and invoked only from
     * the share button.
     */
    private var listener: OnPosterDialogListener? = null
    fun setOnPosterDialogListener(l: OnPosterDialogListener) {
        this.listener = l
    }

    interface OnPosterDialogListener {
        fun share()
    }

}
