package com.sylavex.mbeauty.web

import android.content.Intent
import com.evlelor.commonframe.base.view.webview.X5WebView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.view.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A news page opens by its url with its title, and its share button opens the share sheet for the article. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    @Test
    fun pageLoadsItsUrlAndShares() {
        val page = Screens.open(BaseWebViewActivity::class.java) {
            it.startActivity(Intent(it, BaseWebViewActivity::class.java).putExtra("mCommonId", "31")
                .putExtra("showShare", true).putExtra("pageFrom", 1)
                .putExtra("url", "https://cloud.example/static/app/news31.html").putExtra("title", "资讯详情"))
        }
        assertEquals("https://cloud.example/static/app/news31.html",
            page.requireViewById<X5WebView>(R.id.webView).url)

        page.requireViewById<TitleBar>(R.id.titleBar).rightIv().performClick()
        val share = shadowOf(page).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, share.component?.className)
        assertEquals("31", share.getStringExtra("shareObjId"))
        assertEquals(ShareActivity.SHARE_TYPE_ZIXUN, share.getStringExtra("shareType"))
    }
}
