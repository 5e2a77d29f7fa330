/*
 * Opens three record screens for the logged-in user; each test waits until its list or text has
 * loaded before checking it against the backend's data.
 */
package com.sylavex.mbeauty.user_center

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The records that the sign-in, invite and message screens open. */
@RunWith(AppTestRunner::class)
class RecordsTest {

    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    @Test
    fun signInRecordListsMyCheckIns() {
        val record = Screens.open(DakaRecordActivity::class.java) { DakaRecordActivity.launchActivity(it) }
        // Waits for exactly two rows, so rowTexts reads both check-ins in list order.
        Screens.waitUntil { record.binding.recyclerView.childCount == 2 }
        assertEquals(listOf("+3", "+2"), Screens.rowTexts(record.binding.recyclerView, R.id.value_tv))
    }

    @Test
    fun inviteRecordListsTheInvitedFriends() {
        val record = Screens.open(InviteFriendRecordActivity::class.java) { InviteFriendRecordActivity.launchActivity(it) }
        Screens.waitUntil { record.binding.recyclerView.childCount > 0 }
        assertEquals("张医生", Screens.rowTexts(record.binding.recyclerView, R.id.hasInviteName)[0])
    }

    @Test
    fun feedbackReplyShowsTheFeedback() {
        // The reply screen is opened for the id 601, and the test passes once the content view
        // starts with that feedback's text.
        val reply = Screens.open(ReplyFeedbackActivity::class.java) { ReplyFeedbackActivity.launchActivity(it, 601) }
        Screens.waitUntil { reply.binding.cbContent.text.startsWith("课程视频播放时偶尔卡顿") }
    }
}
