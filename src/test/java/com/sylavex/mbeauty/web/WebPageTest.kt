/*
 * Opens BaseWebViewActivity three ways. A news page is opened by its extras and checked for its
 * url and its share intent. An image ad is sent through AdJumpUtils.jumpAd and checked for its
 * title and loaded HTML. A page with only a title shows an error toast and finishes.
 */
package com.sylavex.mbeauty.web

import android.content.Intent
import android.webkit.WebView
import com.evlelor.commonframe.base.view.webview.X5WebView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.tools.AdJumpUtils
import com.sylavex.mbeauty.view.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A news page opens by its url with its title, and its share button opens the share sheet for the article; an image ad
 * shows its picture; a page with neither url nor picture closes.
 */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    @Test
    fun pageLoadsItsUrlAndShares() {
        val page = Screens.open(BaseWebViewActivity::class.java) {
            // mCommonId, showShare and pageFrom go along with the url and title. The share check
            // below expects mCommonId to come back as the shared object's id.
            it.startActivity(Intent(it, BaseWebViewActivity::class.java).putExtra("mCommonId", "31")
                .putExtra("showShare", true).putExtra("pageFrom", 1)
                .putExtra("url", "https://cloud.example/static/app/news31.html").putExtra("title", "资讯详情"))
        }
        assertEquals("https://cloud.example/static/app/news31.html",
            page.requireViewById<X5WebView>(R.id.webView).url)

        // The title bar's right icon is the share button here, since showShare is true.
        page.requireViewById<TitleBar>(R.id.titleBar).rightIv().performClick()
        val share = Screens.startedIntent(ShareActivity::class.java, page)
        // shareObjId is the mCommonId extra, 31, and the share type is the news type.
        assertEquals("31", share.getStringExtra("shareObjId"))
        assertEquals(ShareActivity.SHARE_TYPE_ZIXUN, share.getStringExtra("shareType"))
    }

    @Test
    fun anImageAdShowsItsPicture() {
        val page = Screens.open(BaseWebViewActivity::class.java) {
            // An ad of rcmdType 22 with a detail image and no url. Its title becomes the page
            // title.
            AdJumpUtils.jumpAd(it, AdBean().apply { rcmdType = 22; rcmdTitle = "春季新品"; rcmdDetailImg = "https://cloud.example/upload/ad/spring.png" })
        }
        assertEquals("春季新品", page.requireViewById<TitleBar>(R.id.titleBar).titleView().text.toString())
        // The cast expects X5WebView's inner view to be an android WebView here, so its
        // Robolectric shadow holds the last loadData call.
        val shown = shadowOf(page.requireViewById<X5WebView>(R.id.webView).view as WebView).lastLoadData
        // The picture is loaded as inline HTML that wraps rcmdDetailImg in an img tag.
        assertTrue(shown.data.contains("<img src='https://cloud.example/upload/ad/spring.png'/>"))
    }

    @Test
    fun aPageWithoutUrlOrPictureCloses() {
        val page = Screens.open(BaseWebViewActivity::class.java) {
            // Only a title is passed, with neither a url nor an image.
            it.startActivity(Intent(it, BaseWebViewActivity::class.java).putExtra("title", "资讯详情"))
        }
        // The page reports 数据异常 and finishes itself during setup.
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }
}

