/*
 * Shows either a URL or an image wrapped in generated HTML inside a WebView under a title bar.
 * Everything it shows is set by intent extras read in initData. initView turns off zoom.
 * setListener makes the left title closes the page, and the right icon open ShareActivity with
 * mCommonId and shareType. If neither url nor webImgUrl is supplied, a message is shown and the
 * activity finishes at once.
 */
package com.sylavex.mbeauty.web

import android.view.View
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityBaseWebViewBinding
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.utils.DataUtils

class BaseWebViewActivity : BaseViewBindActivity<ActivityBaseWebViewBinding, BaseWebViewViewModel>() {

    override fun enableStatusView(): Boolean {
        return false
    }

    /**
     * Entry marker from the intent, -1 when absent. Only the value 1 logs the share-click
     * statistic.
     */
    private var pageFrom = -1

    private var mCommonId = ""

    private var webImgUrl = ""

    private var shareType = ""


    override fun initData() {
        super.initData()
        mCommonId = intent.getStringExtra("mCommonId") ?: ""
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title") ?: ""
        val showShare = intent.getBooleanExtra("showShare", false)
        // Falls back to "23" when the extra is missing, and is passed unchanged to ShareActivity.
        shareType = intent.getStringExtra("shareType") ?: "23"
        pageFrom = intent.getIntExtra("pageFrom", -1)
        webImgUrl = intent.getStringExtra("webImgUrl") ?: ""

        // The share icon is only made visible on request. Its click listener is still attached in
        // setListener.
        if (showShare) {
            binding.titleBar.rightIv().visibility = View.VISIBLE
            binding.titleBar.rightIv().setImageResource(R.drawable.share)
        }

        binding.titleBar.setTitle(title)

        // A non-empty url wins over webImgUrl. The image HTML from DataUtils is loaded only when
        // url is null or empty.
        url.let {
            if (!it.isNullOrEmpty()) {
                binding.webView.loadUrl(it)
            } else if (webImgUrl.isNotEmpty()) {
                binding.webView.loadData(
                    DataUtils.genWebViewHtmlData(webImgUrl).toString(),
                    "text/html; charset=UTF-8",
                    null
                )
            } else {
                showMessage("数据异常")
                finish()
            }
        }

    }

    override fun initView() {
        super.initView()
        binding.webView.settings.builtInZoomControls = false //设置是否显示缩放按钮
        binding.webView.settings.setSupportZoom(false) //设置是否支持缩放

    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }

        binding.titleBar.rightIv().onClick {
            // Logs the click before sharing, so the statistic is recorded even if sharing is
            // cancelled.
            if (1 == pageFrom) {
                DataStatisticsHelper.userClickActionLog("A500004", "资讯详情页——点击分享按钮")
            }
            ShareActivity.launchActivity(context, mCommonId, shareType)

        }
    }
}
