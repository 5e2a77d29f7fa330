/*
 * Checks how AdJumpUtils.jumpAd routes an AdBean by its rcmdType, title and url. A type 106 ad
 * turns the main screen to tab 0 and the home pager to item 3. A type 4 ad with a url starts a web
 * page carrying that url and title. A type 4 ad with the course-buffet title and no url starts the
 * package screen instead. A fresh main screen, opened before each test, is the only shared state;
 * each test feeds ads built by ad() and then reads the tab host, the pager or the next started
 * intent.
 */
package com.sylavex.mbeauty.home

import android.widget.TabHost
import androidx.viewpager.widget.ViewPager
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.StartApp
import com.sylavex.mbeauty.customPackage.CustomPackageActivity
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.tools.AdJumpUtils
import com.sylavex.mbeauty.web.BaseWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** AdJumpUtils, the router of the ads and banners: to a home channel, a web page or the package screen. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = [StartApp.PlainTabHost::class, StartApp.PlainTabSpec::class])
class AdJumpTest {

    private lateinit var main: MainActivityV4

    @Before
    fun openMain() {
        main = openMainScreen()
    }

    /**
     * Builds an ad with only the type, title and url set; every other AdBean field keeps its
     * default, and title and url default to empty.
     */
    private fun ad(type: Int, title: String = "", url: String = "") = AdBean().apply { rcmdType = type; rcmdTitle = title; rcmdUrl = url }

    @Test
    fun aQaAdTurnsTheMainScreenToTheQaChannel() {
        // Starts from tab 1, so the assertion below shows that the jump really moved the tab host
        // back to tab 0.
        main.requireViewById<TabHost>(R.id.tabHost).currentTab = 1
        AdJumpUtils.jumpAd(main, ad(106))
        // The tab and pager are checked only after StartApp.settle, not straight after the jump.
        StartApp.settle()
        assertEquals(0, main.requireViewById<TabHost>(R.id.tabHost).currentTab)
        // Item 3 of the home pager is the QA channel; the text wait below confirms that its
        // content loaded.
        assertEquals(3, homeTab(main).requireView().requireViewById<ViewPager>(R.id.view_pager).currentItem)
        Screens.waitUntil { StartApp.texts(main).contains("注射美容") }
    }

    @Test
    fun aWebAdOpensItsPageAndAPackageAdThePackages() {
        AdJumpUtils.jumpAd(main, ad(4, "春季公开课", "https://cloud.example/static/app/open-class.html"))
        val web = Screens.startedIntent(BaseWebViewActivity::class.java, main)
        assertEquals("https://cloud.example/static/app/open-class.html", web.getStringExtra("url"))
        assertEquals("春季公开课", web.getStringExtra("title"))
        // Same type 4 but with no url, so this ad ends on the package screen rather than a web
        // page.
        AdJumpUtils.jumpAd(main, ad(4, "医美课程自助餐"))
        Screens.startedIntent(CustomPackageActivity::class.java, main)
    }
}
