/*
 * Tests CaseLibraryDetailActivity for cases 301 and 302 under different accounts. openCase
 * launches the detail by id and returns once the view model's detail LiveData holds a value, so
 * every assertion runs against loaded data. Tests that check persistence open a second detail the
 * same way. Comments and replies go through CaseLibraryCommentActivity, whose result is handed
 * back with deliverResult. Gold, share and stored comments are checked by reading the backend's
 * data or by reloading.
 */
package com.sylavex.mbeauty.business_module.case_library

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.testing.deliverResult
import com.sylavex.mbeauty.testing.listShows
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.testing.textViews
import com.sylavex.mbeauty.job.shows
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.view.dialog.UnlockCaseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A case's detail: its comments, a comment and a reply written, my comment deleted, a paid case unlocked with gold, its earlier versions, a share counted. */
@RunWith(AppTestRunner::class)
class CaseLibraryDetailTest {

    private fun openCase(id: Int): CaseLibraryDetailActivity {
        val detail = Screens.open(CaseLibraryDetailActivity::class.java) { CaseLibraryDetailActivity.launchActivity(it, id) }
        // A null value means the detail has not loaded yet.
        Screens.waitUntil { detail.viewModel.detailLiveData.value != null }
        return detail
    }

    @Test
    fun commentIsPublishedShownAndReadAgain() {
        TestLogin.phoneLogin("13800000003")
        val detail = openCase(301)
        assertTrue(listShows(detail.binding.recyclerView, "注射点位选择很规范，学习了"))
        detail.binding.commentBottomTv.performClick()
        val comment = Screens.started(CaseLibraryCommentActivity::class.java, detail)
        comment.binding.editText.setText("术后两周的对比照很清楚")
        // The title bar's right text sends the comment, and the screen finishes once it has been
        // sent.
        comment.binding.titleBar.rightTv().performClick()
        Screens.waitUntil { comment.isFinishing }
        // The result is passed to the detail by hand before its list is checked.
        deliverResult(detail, comment)
        assertTrue(listShows(detail.binding.recyclerView, "术后两周的对比照很清楚"))

        // A second openCase loads again, so the comment must have been stored.
        assertTrue(listShows(openCase(301).binding.recyclerView, "术后两周的对比照很清楚"))
    }

    @Test
    fun replyToACommentShowsUnderItAndIsReadAgain() {
        TestLogin.phoneLogin("13800000003")
        val detail = openCase(301)
        // Row 1 is the first comment, and its comment-count control opens a reply to that comment.
        row(detail.binding.recyclerView, 1).findViewById<View>(R.id.commentCountTv)!!.performClick()
        val reply = Screens.started(CaseLibraryCommentActivity::class.java, detail)
        reply.binding.editText.setText("同意，点位很标准")
        reply.binding.titleBar.rightTv().performClick()
        Screens.waitUntil { reply.isFinishing }
        deliverResult(detail, reply)
        // A reply shows as 回复, the replied-to name, a colon, then the text.
        assertTrue(listShows(detail.binding.recyclerView, "回复林医生:同意，点位很标准"))

        assertTrue(listShows(openCase(301).binding.recyclerView, "回复林医生:同意，点位很标准"))
    }

    @Test
    fun moreRepliesAreAskedForUnderTheirComment() {
        TestLogin.phoneLogin("13800000003")
        val detail = openCase(301)
        assertTrue(listShows(detail.binding.recyclerView, "回复林医生:两周后复查效果也不错"))
        // Exactly one 展开更多回复 exists. After it is tapped, the reply already shown must appear once,
        // not twice.
        textViews(detail.binding.recyclerView, "展开更多回复").single().performClick()
        Screens.waitUntil { textViews(detail.binding.recyclerView, "展开更多回复").isEmpty() } // the comment has no more replies
        assertEquals(1, textViews(detail.binding.recyclerView, "回复林医生:两周后复查效果也不错").size)
    }

    @Test
    fun myOwnCommentIsDeletedAndGoneWhenReopened() {
        // This account wrote the comment and so gets a delete control on row 1.
        TestLogin.phoneLogin("13800000001")
        val detail = openCase(301)
        assertTrue(listShows(detail.binding.recyclerView, "注射点位选择很规范，学习了"))
        row(detail.binding.recyclerView, 1).findViewById<View>(R.id.delete)!!.performClick()
        Screens.waitUntil { !listShows(detail.binding.recyclerView, "注射点位选择很规范，学习了") }

        assertFalse(listShows(openCase(301).binding.recyclerView, "注射点位选择很规范，学习了"))
    }

    @Test
    fun paidCaseIsUnlockedWithGold() {
        TestLogin.phoneLogin("13800000003")
        // Case 302 is paid, so opening it brings up UnlockCaseDialog.
        val detail = openCase(302)
        Screens.waitUntil { detail.supportFragmentManager.fragments.any { it is UnlockCaseDialog } }
        val unlock = detail.supportFragmentManager.fragments.first { it is UnlockCaseDialog }.requireView()
        // The balance shows 60 before unlocking. The server then holds 40, so the unlock cost 60 -
        // 40 = 20.
        Screens.waitUntil { unlock.findViewById<TextView>(R.id.my_gold_cion)!!.text.toString() == "我的金币：60" }
        unlock.findViewById<View>(R.id.ok_btn)!!.performClick()
        Screens.waitUntil { detail.supportFragmentManager.fragments.none { it is UnlockCaseDialog } }
        // Unlocking keeps the detail open.
        assertFalse(detail.isFinishing)
        // The account record is chosen by its memCard.
        val account = (AppTestRunner.backend().data("appService/account/findSylavexMemberAccountByMemCard") as JsonArray)
            .map { it.asJsonObject }.first { it["memCard"].asString == "100003" }
        assertEquals(40, account["bylbGoldCount"].asInt)

        val again = openCase(302)
        // A reloaded detail shows no unlock dialog for this account.
        assertTrue(again.supportFragmentManager.fragments.none { it is UnlockCaseDialog })
    }

    @Test
    fun editedCaseListsItsVersions() {
        TestLogin.phoneLogin("13800000003")
        val detail = openCase(301)
        // Row 0 is the case header, and its edit entry opens the version record.
        row(detail.binding.recyclerView, 0).findViewById<View>(R.id.editEntryLayout)!!.performClick()
        val record = Screens.started(CaseModifyRecordActivity::class.java, detail)
        Screens.waitUntil { record.binding.viewPager.adapter?.count == 2 }
        // The newer version is the first page.
        assertEquals("第二版", record.binding.viewPager.adapter!!.getPageTitle(0).toString())
        assertEquals("第一版", record.binding.viewPager.adapter!!.getPageTitle(1).toString())
    }

    @Test
    fun casePicturesPageShowsTheChosenPictureAndItsCaption() {
        // The pictures are passed as a JSON string with index 1, which is the second picture.
        val pics = """[{"imgUrl":"upload/image/case/301-1.png","content":"治疗前正面"},
            {"imgUrl":"upload/image/case/301-before.png","content":"治疗后两周"}]"""
        val look = Screens.open(CaseLibraryLookPicActivity::class.java) { CaseLibraryLookPicActivity.launchActivity(it, pics, 1) }
        // The title counts from one, so index 1 of two shows 2/2.
        assertEquals("2/2", look.binding.titleBar.titleView().text.toString())
        assertEquals("治疗后两周", look.binding.imgDescription.text.toString())
    }

    @Test
    fun caseSharedToWeChatCountsOneShareMore() {
        TestLogin.phoneLogin("13800000003")
        val detail = openCase(301)
        // The share count starts at 3.
        assertEquals("3", detail.binding.shareTv.text.toString())
        detail.binding.shareTv.performClick()
        val share = Screens.started(ShareActivity::class.java, detail)
        assertTrue(shows(share.window.decorView, "眉间纹肉毒素治疗一例"))

        val channels = share.requireViewById<RecyclerView>(R.id.recyclerView)
        // Channel 0 is tapped. case301 re-reads the backend on each check until shareCount reaches
        // 4, and a reloaded detail shows 4.
        channels.getChildAt(0).requireViewById<TextView>(R.id.title).performClick()
        val case301 = { (AppTestRunner.backend().data("appService/case/index") as JsonArray).map { it.asJsonObject }.first { it["id"].asInt == 301 } }
        Screens.waitUntil { case301()["shareCount"].asInt == 4 }
        assertEquals("4", openCase(301).binding.shareTv.text.toString())
    }
}
