/*
 * Checks the feedback page and the customer-service contact page for a logged-in user. A feedback
 * submission must be stored by the test backend under "_feedback" with the sender's member card,
 * show a success toast and close the page about two seconds later. Blank text must store nothing
 * and leave the submit button dimmed. The contact page loads its WeChat id, and its copy button
 * confirms with a toast.
 */
package com.sylavex.mbeauty.user_center

import android.os.Looper
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Feedback and the customer-service / business-cooperation contact screen. */
@RunWith(AppTestRunner::class)
class FeedbackJobsTest {

    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    @Test
    fun submittedFeedbackIsSavedAndThePageCloses() {
        val feedback = Screens.open(FeedbackActivity::class.java) { FeedbackActivity.launchActivity(it) }
        feedback.binding.editText.setText("希望增加课程倍速播放")
        feedback.binding.submitBtn.performClick()
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "提交成功" }
        // Reads the first record the backend stored for feedback; its memCard must be 100001, the
        // card the test expects for the logged-in user.
        val saved = AppTestRunner.backend().data("_feedback").asJsonArray[0].asJsonObject
        assertEquals("100001", saved["memCard"].asString)
        // The page closes after a delay, so the main looper is advanced by two seconds before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun emptyFeedbackIsNotSent() {
        val feedback = Screens.open(FeedbackActivity::class.java) { FeedbackActivity.launchActivity(it) }
        // Two spaces count as empty.
        feedback.binding.editText.setText("  ")
        feedback.binding.submitBtn.performClick()
        Screens.waitUntil { true }
        // Nothing was stored: the "_feedback" data is still null, not an empty array.
        assertNull(AppTestRunner.backend().data("_feedback"))
        // Submit stays dimmed, with alpha below 1, while the text is blank.
        assertTrue(feedback.binding.submitBtn.alpha < 1)
    }

    @Test
    fun customerServiceShowsTheContactAndCopiesTheWeChatId() {
        val kefu = Screens.open(CooperationActivity::class.java) { CooperationActivity.launchActivity(it) }
        Screens.waitUntil { kefu.binding.wxCodeTv.text.toString() == "微信号：sylavex-kf01" }
        assertEquals("我的客服", kefu.binding.titleBar.titleView().text.toString())
        kefu.binding.copyWX.performClick()
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast())
    }
}
