/*
 * Runs AnswerDetailActivity against the backend for locked and bought answers. offer logs a user
 * in, opens a locked answer and waits until the UnlockAnswerFragmentDialog has a view and shows
 * the balance; read opens bought answer 602; purchased reopens answer 601 in a new activity and
 * reports whether no unlock dialog was added. offer and read store the opened activity in screen,
 * so later checks and Screens.started calls refer to that first activity, not to the one purchased
 * opens. The gold test also reads the backend's account data directly to see the balance that
 * remains.
 */
package com.sylavex.mbeauty.qa

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.JsonArray
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.SettlementDeskActivity
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.expert.ExpertProfileActivity
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.view.dialog.UnlockAnswerFragmentDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A locked Q&A answer: unlocked with gold coins or sent to buy the year card; refused without enough gold; closed when
 * the offer is dismissed. A bought answer: its course, a related answer and its author open; it is shared.
 */
@RunWith(AppTestRunner::class)
class AnswerDetailTest {

    /**
     * Set by offer and read; being lateinit, reading it before either has run throws.
     */
    private lateinit var screen: AnswerDetailActivity

    /** Opens locked answer [id] and gives its unlock offer once the balance is shown. */
    private fun offer(phone: String, id: Int = 601): View {
        TestLogin.phoneLogin(phone)
        screen = Screens.open(AnswerDetailActivity::class.java) { AnswerDetailActivity.launchActivity(it, id) }
        // Two waits in turn: first the dialog fragment must have a view, then its balance text
        // must be filled in.
        Screens.waitUntil { screen.supportFragmentManager.fragments.any { it is UnlockAnswerFragmentDialog && it.view != null } }
        val offer = screen.supportFragmentManager.fragments.first { it is UnlockAnswerFragmentDialog }.requireView()
        Screens.waitUntil { offer.requireViewById<TextView>(R.id.my_gold_coin).text.isNotEmpty() }
        return offer
    }

    /** Opens answer 602, which is bought, once it shows. */
    private fun read(): AnswerDetailActivity {
        TestLogin.phoneLogin("13800000001")
        screen = Screens.open(AnswerDetailActivity::class.java) { AnswerDetailActivity.launchActivity(it, 602) }
        Screens.waitUntil { screen.binding.answerTitle.text.toString() == "肉毒素注射后多久见效？" }
        return screen
    }

    /** Whether answer 601, opened again, shows without an unlock offer. */
    private fun purchased(): Boolean {
        // Opens a second activity rather than reusing screen, which keeps pointing at the first.
        val again = Screens.open(AnswerDetailActivity::class.java) { AnswerDetailActivity.launchActivity(it, 601) }
        Screens.waitUntil { again.binding.answerTitle.text.isNotEmpty() }
        // Runs the pending main-looper tasks, so a dialog added after the title is shown is
        // already among the fragments checked next.
        shadowOf(Looper.getMainLooper()).idle()
        return again.supportFragmentManager.fragments.none { it is UnlockAnswerFragmentDialog }
    }

    @Test
    fun anAnswerIsUnlockedWithGold() {
        val offer = offer("13800000001")
        assertEquals("玻尿酸注射后出现淤青怎么处理？", screen.binding.answerTitle.text.toString())
        // The balance is 120 before unlocking; the backend account checked below must hold 100
        // afterwards.
        assertEquals("我的金币：120", offer.requireViewById<TextView>(R.id.my_gold_coin).text.toString())
        // Choosing the single-answer option first makes the confirm button unlock with gold;
        // without it the same button opens the year-card checkout, as theYearCardOpensTheCheckout
        // shows.
        offer.requireViewById<View>(R.id.unlock_this_qa_layout).performClick()
        offer.requireViewById<View>(R.id.opening).performClick()
        Screens.waitUntil { screen.supportFragmentManager.fragments.none { it is UnlockAnswerFragmentDialog } }
        assertFalse(screen.isFinishing)
        assertTrue(purchased())
        // Reads the account list the backend keeps for that endpoint and picks member 100001, the
        // user of the phone logged in above.
        val account = (AppTestRunner.backend().data("appService/account/findSylavexMemberAccountByMemCard") as JsonArray)
            .map { it.asJsonObject }.first { it["memCard"].asString == "100001" }
        assertEquals(100, account["bylbGoldCount"].asInt)
    }

    @Test
    fun theYearCardOpensTheCheckout() {
        val offer = offer("13800000001")
        offer.requireViewById<View>(R.id.opening).performClick()
        Screens.startedIntent(SettlementDeskActivity::class.java, screen)
    }

    @Test
    fun goldUnlockIsRefusedWithoutEnoughGold() {
        // This user's balance does not cover the answer, so the same two taps end in a toast and
        // the answer stays locked.
        val offer = offer("13800000002")
        offer.requireViewById<View>(R.id.unlock_this_qa_layout).performClick()
        offer.requireViewById<View>(R.id.opening).performClick()
        assertEquals("金币不足", ShadowToast.getTextOfLatestToast())
        assertFalse(purchased())
    }

    @Test
    fun dismissingTheOfferClosesTheAnswer() {
        // Answer 603 is another locked answer; its offer is dismissed with cancel, which must
        // close the answer screen.
        offer("13800000001", 603).requireViewById<View>(R.id.cancel).performClick()
        Screens.waitUntil { screen.isFinishing }
    }

    @Test
    fun aBoughtAnswerShowsAndOpensItsCourse() {
        val screen = read()
        assertEquals("一般3-7天开始起效，2周左右效果最明显，维持4-6个月。", screen.binding.answerContent.text.toString().trim())
        assertEquals("面部注射解剖精讲", screen.binding.courseTitle.text.toString())
        screen.binding.courseLayout.performClick()
        val course = Screens.startedIntent(CourseDetailActivity::class.java, screen)
        // The course's id reaches the detail screen as the tqCourseId extra.
        assertEquals("101", course.getStringExtra("tqCourseId"))
    }

    @Test
    fun aRelatedAnswerAndTheAuthorOpen() {
        val screen = read()
        // The heading carries the count of related answers in brackets, here one.
        assertEquals("相关问答(1)", screen.binding.relationQa.text.toString())
        row(screen.binding.recyclerView, 0).performClick()
        val related = Screens.started(AnswerDetailActivity::class.java, screen)
        Screens.waitUntil { related.binding.answerTitle.text.toString() == "玻尿酸注射后出现淤青怎么处理？" }
        screen.binding.userDetailLayout.performClick()
        val expert = Screens.started(ExpertProfileActivity::class.java, screen)
        Screens.waitUntil { expert.binding.userName.text.toString() == "王医师" }
    }

    @Test
    fun anAnswerIsShared() {
        val screen = read()
        screen.binding.titleBar.rightIv().performClick()
        val share = Screens.startedIntent(ShareActivity::class.java, screen)
        // Compared as a pair, so one assert checks both the shared object's id and the share type.
        assertEquals("602" to ShareActivity.SHARE_TYPE_QA_ANSWER, share.getStringExtra("shareObjId") to share.getStringExtra("shareType"))
    }
}

