/*
 * Checks the community tab, main tab 2: the discover feed with its circles row and three posts,
 * reactions, following, comments, sharing, reports, publishing by certified and uncertified users,
 * and the square of circles. community opens a fresh main screen for a phone and stores it in
 * main, which dialog and opened rely on, so a test must call it (directly or through feed) before
 * them. feed waits for exactly four rows and clears the started intents, so each check sees only
 * what the test itself starts. Row 2 is post 702 and row 3 is post 703.
 */
package com.sylavex.mbeauty.home.fragment.child.community

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.StartApp
import com.sylavex.mbeauty.community.CircleDetailActivity
import com.sylavex.mbeauty.community.CommunityDetailActivity
import com.sylavex.mbeauty.community.publish.PublishDynamicActivity
import com.sylavex.mbeauty.home.MainActivityV4
import com.sylavex.mbeauty.home.openMainScreen
import com.sylavex.mbeauty.home.fragment.CommunityFragment
import com.sylavex.mbeauty.testing.listShows
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.qa.ReplyActivity
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.view.dialog.CertificationTipsDialog
import com.sylavex.mbeauty.view.dialog.CommunityMutliLikeDialog
import com.sylavex.mbeauty.view.dialog.ReportCenterDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The community tab of the main screen: its discover feed (circles, posts, reactions, follow, comment, share, report, publish) and its square. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = [StartApp.PlainTabHost::class, StartApp.PlainTabSpec::class])
class CommunityTabTest {

    private lateinit var main: MainActivityV4

    private fun community(phone: String = "13800000001"): CommunityFragment {
        main = openMainScreen(phone)
        // Sets currentTab directly instead of clicking, then waits because the fragment is added
        // after the switch.
        main.binding.tabHost.currentTab = 2
        Screens.waitUntil { main.supportFragmentManager.fragments.any { it is CommunityFragment } }
        return main.supportFragmentManager.fragments.first { it is CommunityFragment } as CommunityFragment
    }

    /** The discover feed; row 0 is the featured circles, then posts 701, 702, 703. */
    private fun feed(phone: String = "13800000001"): RecyclerView {
        val page = community(phone).childFragmentManager.fragments.first { it is CommunityRecommendFragment } as CommunityRecommendFragment
        val list = page.binding.recyclerView
        // Exactly four rows means the circles row and all three posts are present.
        Screens.waitUntil { (list.adapter?.itemCount ?: 0) == 4 }
        // Drops any activity started while the screen opened, so the later started() checks see
        // only what the test starts.
        shadowOf(main).clearNextStartedActivities()
        return list
    }

    private fun <T> dialog(cls: Class<T>, fm: FragmentManager = main.supportFragmentManager): View {
        // Waits for a fragment of the class whose view exists; fm defaults to the activity's
        // fragment manager.
        Screens.waitUntil { fm.fragments.any { cls.isInstance(it) && it.view != null } }
        return fm.fragments.first { cls.isInstance(it) }.requireView()
    }

    /** Opens the post of row [position] as its row does, read anew from the stand-in. */
    private fun opened(list: RecyclerView, position: Int): CommunityDetailActivity {
        row(list, position).performClick()
        val detail = Screens.started(CommunityDetailActivity::class.java, main)
        // The author name being set shows that the post data reached the detail screen.
        Screens.waitUntil { detail.topBinding.userName.text.isNotEmpty() }
        return detail
    }

    @Test
    fun discoverShowsFeaturedCirclesAndPosts() {
        val list = feed()
        assertTrue(listShows(list, "#注射美容交流圈"))
        // Row 2 is post 702, and its author and topic are checked.
        assertEquals("周小美", row(list, 2).requireViewById<TextView>(R.id.tv_nick_video).text.toString())
        assertEquals("#皮肤管理日常", row(list, 2).requireViewById<TextView>(R.id.tv_topics).text.toString())
    }

    @Test
    fun aReactionLikesAPost() {
        val list = feed()
        row(list, 2).requireViewById<View>(R.id.study_btn).performClick()
        // Picking a reaction in the multi-like dialog sends the like.
        dialog(CommunityMutliLikeDialog::class.java).requireViewById<View>(R.id.floatZbLayout).performClick()
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "点赞成功" }
        // The like count becomes 3 in the row, and the detail, read anew, shows the same count.
        assertEquals("3", row(list, 2).requireViewById<TextView>(R.id.study_btn).text.toString())
        assertEquals("3", opened(list, 2).binding.likeTv.text.toString())
    }

    @Test
    fun followingAnAuthorShowsFollowedToTheFollowerAlone() {
        val list = feed()
        // item_tag on row 3 is the follow button for that post's author.
        row(list, 3).requireViewById<View>(R.id.item_tag).performClick()
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "关注成功" }
        assertEquals("已关注", row(list, 3).requireViewById<TextView>(R.id.item_tag).text.toString())
        assertEquals("已关注", opened(list, 3).topBinding.focus.text.toString())
        // feed replaces main with a fresh screen for a second user, for whom the author must not
        // show as followed.
        val other = feed("13800000002")
        assertEquals("+关注", row(other, 3).requireViewById<TextView>(R.id.item_tag).text.toString())
        assertEquals("+关注", opened(other, 3).topBinding.focus.text.toString())
    }

    @Test
    fun aCommentWrittenShowsInThePost() {
        val list = feed()
        row(list, 2).requireViewById<View>(R.id.comment_btn).performClick()
        val reply = Screens.started(ReplyActivity::class.java, main)
        reply.requireViewById<EditText>(R.id.edit_text).setText("第几次开始见效的？")
        reply.requireViewById<TextView>(R.id.send_btn).performClick()
        Screens.waitUntil { reply.isFinishing }

        // Reopens post 702 directly; it must list the comment and count exactly one.
        val detail = Screens.open(CommunityDetailActivity::class.java) { CommunityDetailActivity.launchActivity(it, 702) }
        Screens.waitUntil { listShows(detail.binding.recyclerView, "第几次开始见效的？") }
        assertEquals("1", detail.topBinding.commentCntTv.text.toString())
    }

    @Test
    fun sharingAPostOpensItsShareSheet() {
        val list = feed()
        row(list, 2).requireViewById<View>(R.id.share_btn).performClick()
        val share = Screens.started(ShareActivity::class.java, main)
        assertEquals("702", share.intent.getStringExtra("shareObjId"))
        val channels = share.requireViewById<RecyclerView>(R.id.recyclerView)
        // Exactly two share channels must load, and they must come in this order.
        Screens.waitUntil { channels.adapter?.itemCount == 2 }
        assertEquals(listOf("微信", "朋友圈"), (0..1).map { row(channels, it).requireViewById<TextView>(R.id.title).text.toString() })
    }

    @Test
    fun aReportNeedsAReasonThenIsTaken() {
        val list = feed()
        row(list, 2).requireViewById<View>(R.id.iv_more).performClick()
        val report = dialog(ReportCenterDialog::class.java)
        report.requireViewById<View>(R.id.submit_btn).performClick()
        // The always-true wait comes before the check that the dialog stays open after a submit
        // with no reason chosen.
        Screens.waitUntil { true }
        assertTrue(main.supportFragmentManager.fragments.any { it is ReportCenterDialog })
        report.requireViewById<View>(R.id.type_1).performClick()
        report.requireViewById<View>(R.id.submit_btn).performClick()
        // With type_1 chosen, the submit shows the success toast, which is read at once with no
        // wait.
        assertEquals("举报成功，我们将尽快核实处理", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCertifiedUserOpensTheEditorFromPublish() {
        val list = feed("13800000004")
        // publishEntry is outside the list, so it is found from the list's root view.
        list.rootView.requireViewById<View>(R.id.publishEntry).performClick()
        Screens.started(PublishDynamicActivity::class.java, main)
    }

    @Test
    fun anUncertifiedUserIsAskedToCertifyInstead() {
        val list = feed("13800000002")
        list.rootView.requireViewById<View>(R.id.publishEntry).performClick()
        // For an uncertified user the certify dialog is added to the recommend page's child
        // fragment manager, not to the activity's.
        val page = main.supportFragmentManager.fragments.first { it is CommunityFragment }.childFragmentManager.fragments.first { it is CommunityRecommendFragment }
        dialog(CertificationTipsDialog::class.java, page.childFragmentManager)
    }

    @Test
    fun theSquareListsAllCirclesAndOpensOne() {
        val tab = community()
        // Page 1 of the community pager is the square, whose list must reach five rows.
        tab.binding.viewPager.currentItem = 1
        val page = tab.childFragmentManager.fragments.first { it is CommunitySquareFragment } as CommunitySquareFragment
        val list = page.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        Screens.waitUntil { (list.adapter?.itemCount ?: 0) == 5 }
        assertTrue(listShows(list, "#医美运营"))
        shadowOf(main).clearNextStartedActivities()
        row(list, 1).performClick()
        val circle = Screens.started(CircleDetailActivity::class.java, main)
        // Row 1 opens the circle, and its title bar must name that circle.
        Screens.waitUntil { circle.binding.titleBar.titleView().text.toString() == "皮肤管理日常" }
    }
}
