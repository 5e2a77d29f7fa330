/*
 * Opens ShortVideoActivity through its own launchActivity and checks the first page of a two-video
 * feed. firstPage logs in and calls reopened, which stores the activity in feed, waits for both
 * items and returns row 0. Tests call reopened again so that a like or a collect is checked on a
 * freshly loaded screen. video reads one record straight from the backend's list data, so a play
 * can be asserted by its stored count.
 */
package com.sylavex.mbeauty.VideoRecommend

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.VideoRecommend.short_video.TXVideoBaseView
import com.sylavex.mbeauty.testing.deliverResult
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** The short-video feed: its page shows just its videos, its first video plays and counts a play, and its 课程来源 opens its course; a like and a collect show, and show again when the feed is reopened. */
@RunWith(AppTestRunner::class)
class ShortVideoFeedTest {

    /**
     * lateinit, so reopened must run before feed is read. Each reopen replaces it with the newest
     * activity.
     */
    private lateinit var feed: ShortVideoActivity

    private fun firstPage(): View {
        TestLogin.phoneLogin("13800000001")
        return reopened()
    }

    /** Opens the feed as the app does (read anew from the stand-in) and gives its first page. */
    private fun reopened(): View {
        feed = Screens.open(ShortVideoActivity::class.java) { ShortVideoActivity.launchActivity(it) }
        val list = feed.requireViewById<RecyclerView>(R.id.rv_super_short_video)
        // Two items is the whole feed, and the row is taken only after both are bound.
        Screens.waitUntil { (list.adapter?.itemCount ?: 0) == 2 }
        return row(list, 0)
    }

    /**
     * Picks a record by id. first throws NoSuchElementException when no record has that id.
     */
    private fun video(id: Int) = (AppTestRunner.backend().data("appService/shortVideo/list") as JsonArray)
        .map { it.asJsonObject }.first { it["id"].asInt == id }

    @Test
    fun theFirstVideoPlaysAndCountsAPlay() {
        val page = firstPage()
        // No text anywhere on the screen may name SmartRefreshLayout.
        assertTrue(Screens.texts(feed.binding.root).none { "SmartRefreshLayout" in it })
        assertEquals("三分钟看懂玻尿酸注射层次", page.requireViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("课程来源：面部注射解剖精讲", page.requireViewById<TextView>(R.id.tv_course_name).text.toString())
        // The cover view goes GONE once playback has taken over the page.
        Screens.waitUntil { page.requireViewById<TXVideoBaseView>(R.id.short_player_view).coverView.visibility == View.GONE }
        // video is called again on each check, so the stored play count is seen as soon as it
        // reaches 1521.
        Screens.waitUntil { video(901)["itemVedioPlayTime"].asInt == 1521 }
        page.requireViewById<View>(R.id.course_layout).performClick()
        val course = Screens.started(CourseDetailActivity::class.java, feed)
        Screens.waitUntil { course.binding.courseTitle.text.toString() == "面部注射解剖精讲" }
    }

    @Test
    fun aLikeShowsItsCount() {
        val like = firstPage().requireViewById<TextView>(R.id.tv_like)
        like.performClick()
        // The tapped view must show 89 and a toast must report success.
        Screens.waitUntil { like.text.toString() == "89" }
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast())
        // A freshly loaded feed shows 89 as well, so the count did not stay on the tapped view
        // alone.
        assertEquals("89", reopened().requireViewById<TextView>(R.id.tv_like).text.toString())
    }

    @Test
    fun aVideoIsCollectedFromItsShareSheet() {
        firstPage().requireViewById<View>(R.id.iv_share).performClick()
        val share = Screens.started(ShareActivity::class.java, feed)
        val channels = share.requireViewById<RecyclerView>(R.id.recyclerView)
        // Scrolls row 1 into view first, so row has a bound view to return.
        channels.scrollToPosition(1)
        val channel = row(channels, 1).requireViewById<TextView>(R.id.title)
        assertEquals("收藏", channel.text.toString())
        channel.performClick()
        // The chosen channel reaches the feed as an activity result, delivered by hand.
        deliverResult(feed, share)
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "收藏成功" }

        reopened().requireViewById<View>(R.id.iv_share).performClick()
        val again = Screens.started(ShareActivity::class.java, feed).requireViewById<RecyclerView>(R.id.recyclerView)
        // After reopening, the same channel reads 已收藏.
        assertEquals("已收藏", row(again, 1).requireViewById<TextView>(R.id.title).text.toString())
    }
}
