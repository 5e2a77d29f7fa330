/*
 * Drives the short-video comment sheet, CommentListBottomDialog, under Robolectric. The sheet
 * helper shows it for video 901 on a bare FragmentActivity and returns its list only once rows are
 * laid out, so every read of rows or of the 条评论 title happens after a load. Each test logs in
 * first. The tests compare the sheet before and after a reply posted through ReplyActivity, check
 * that 暂无评论 belongs to video 902 alone, stop the backend to see a pull refresh end, and follow the
 * home card → ShortVideoActivity → ShareActivity → 评论 path to the same dialog.
 */
package com.sylavex.mbeauty.VideoRecommend

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.StartApp
import com.sylavex.mbeauty.home.adapter.recommend.HomeRecommendBaseAdapter
import com.sylavex.mbeauty.home.homeTab
import com.sylavex.mbeauty.home.openMainScreen
import com.sylavex.mbeauty.home.fragment.child.HomeRecommendFragment
import com.sylavex.mbeauty.testing.deliverResult
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.qa.ReplyActivity
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.testing.textViews
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A short video's comment sheet shows its comments and their count (暂无评论 only without comments); one written through ReplyActivity
 * shows, counted, in the next read.
 * The sheet opens from the share sheet's 评论 of a video opened from the home recommend card.
 */
@RunWith(AppTestRunner::class)
class ShortVideoCommentTest {

    /**
     * Builds a new dialog on every call, so calling it again after a reply loads the comments anew
     * instead of reusing the first sheet's list.
     */
    private fun sheet(host: FragmentActivity): RecyclerView {
        val dialog = CommentListBottomDialog(901)
        dialog.show(host.supportFragmentManager)
        // The dialog's view is null until the fragment manager creates it, hence the safe calls
        // falling back to 0 (elvis binds tighter than >). A child count above zero means the first
        // comments are bound, so callers never get a list that is only still loading.
        Screens.waitUntil { dialog.view?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0 > 0 }
        // requireView and requireViewById throw rather than return null; by this point the wait
        // above has already seen the list.
        return dialog.requireView().requireViewById(R.id.recycler_view)
    }

    @Test
    fun aCommentWrittenShowsInTheSheet() {
        TestLogin.phoneLogin("13800000001")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = sheet(host)
        // The starting state is this first row and a title of 2条评论. After the reply, the written
        // text must be the first row and the title 3条评论, one more.
        assertEquals("讲得很清楚", Screens.rowTexts(list, R.id.comment_tv).first())
        assertEquals("2条评论", list.rootView.requireViewById<TextView>(R.id.comments_title_tv).text.toString())

        (list.rootView.requireViewById<TextView>(R.id.publish_comment)).performClick()
        val reply = Screens.started(ReplyActivity::class.java, host)
        reply.requireViewById<EditText>(R.id.edit_text).setText("什么时候更新下一集")
        reply.requireViewById<TextView>(R.id.send_btn).performClick()
        // Waiting for the reply screen to finish keeps the second sheet from reading before the
        // send has ended.
        Screens.waitUntil { reply.isFinishing }

        // A second dialog on the same host, so its count and first row come from a fresh load.
        val again = sheet(host)
        assertEquals("什么时候更新下一集", Screens.rowTexts(again, R.id.comment_tv).first())
        assertEquals("3条评论", again.rootView.requireViewById<TextView>(R.id.comments_title_tv).text.toString())
    }

    @Test
    fun onlyAVideoWithoutCommentsSaysItHasNone() {
        TestLogin.phoneLogin("13800000001")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Video 901 has comments and must show no 暂无评论 text at all. The same host then shows video
        // 902's sheet.
        assertTrue(textViews(sheet(host).rootView, "暂无评论").isEmpty())
        val none = CommentListBottomDialog(902).also { it.show(host.supportFragmentManager) }
        // Video 902 has no rows to wait for, so the wait is on the title reading 0条评论. Exactly one
        // 暂无评论 text must then be present.
        Screens.waitUntil { none.view?.findViewById<TextView>(R.id.comments_title_tv)?.text?.toString() == "0条评论" }
        assertEquals(1, textViews(none.requireView(), "暂无评论").size)
    }

    @Test
    fun aRefreshOfTheSheetThatCannotReachTheServerEnds() {
        TestLogin.phoneLogin("13800000001")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The refresh layout is taken from a sheet that loaded while the backend ran, before the
        // server goes away.
        val refresh = sheet(host).rootView.requireViewById<SmartRefreshLayout>(R.id.refresh_layout)
        AppTestRunner.backend().stop()
        refresh.autoRefresh()
        // autoRefresh moves straight into PullDownToRefresh. The failed load must then bring the
        // state back to None, and a layout left refreshing would never satisfy the wait.
        assertEquals(RefreshState.PullDownToRefresh, refresh.state)
        Screens.waitUntil { refresh.state == RefreshState.None }
    }

    /**
     * This is the only test that needs the main screen, so it alone sets the screen qualifiers and
     * the StartApp tab shadows.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = [StartApp.PlainTabHost::class, StartApp.PlainTabSpec::class])
    fun theSheetOpensFromTheHomeCardsVideo() {
        val main = openMainScreen("13800000001")
        val cards = homeTab(main).childFragmentManager.fragments.filterIsInstance<HomeRecommendFragment>().single().binding.recyclerView
        // A lambda rather than a value, because the adapter's data fills in after loading. Each
        // call searches again for the first short-video card and gives -1 until one is there.
        val videoCard = { (cards.adapter as HomeRecommendBaseAdapter).data.indexOfFirst { it.itemType == HomeRecommendBaseAdapter.TYPE_SHORT_VIDEO } }
        Screens.waitUntil { videoCard() >= 0 }
        val card = row(cards, videoCard())
        // Clears the shadow's queue of started activities, so the next started one read below
        // comes from this tap on the card's first hot-topic row.
        shadowOf(main).clearNextStartedActivities()
        row(card.requireViewById(R.id.rv_hot_topic), 0).performClick()

        val video = Screens.started(ShortVideoActivity::class.java, main)
        val pages = video.requireViewById<RecyclerView>(R.id.rv_super_short_video)
        // The feed opened from the card holds exactly one video page.
        Screens.waitUntil { (pages.adapter?.itemCount ?: 0) == 1 }
        row(pages, 0).requireViewById<View>(R.id.iv_share).performClick()
        val share = Screens.started(ShareActivity::class.java, video)
        // The first share channel must read 评论 before it is tapped.
        val comment = row(share.requireViewById(R.id.recyclerView), 0).requireViewById<TextView>(R.id.title)
        assertEquals("评论", comment.text.toString())
        comment.performClick()
        // ShareActivity answers through an activity result, which deliverResult hands back to the
        // video screen by hand.
        deliverResult(video, share)

        // The dialog is searched for among the video screen's fragments, since that screen created
        // it. It counts only once its list has rows.
        Screens.waitUntil { video.supportFragmentManager.fragments.any { it is CommentListBottomDialog && (it.view?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0) > 0 } }
        val sheet = video.supportFragmentManager.fragments.first { it is CommentListBottomDialog }.requireView()
        // Both of video 901's comments, in list order.
        assertEquals(listOf("讲得很清楚", "求出一期肉毒素的"), Screens.rowTexts(sheet.requireViewById(R.id.recycler_view), R.id.comment_tv))
    }
}
