/*
 * Writes replies through ReplyActivity. Opened from the third row of post 701, a sent reply must
 * reach the backend's comment data with the expected pid and show in the post's list, while a
 * blank one leaves the box open with a toast and the backend's comment count unchanged. Opened
 * directly for a 百医 course it refuses a text under 50 characters. comments reads the backend's
 * stored comments anew on each call, so it sees anything written during the test.
 */
package com.sylavex.mbeauty.qa

import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonArray
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.community.CommunityDetailActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.testing.listShows
import com.sylavex.mbeauty.testing.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** A reply to a post's comment shows under it; a blank reply is refused, and a 百医 discussion under 50 characters. */
@RunWith(AppTestRunner::class)
class ReplyTest {

    /**
     * Set by replyBox, so a test can check the post's list after the reply screen has closed.
     */
    private lateinit var post: CommunityDetailActivity

    /** Opens post 701 and the reply box of its comment by 王医师. */
    private fun replyBox(): ReplyActivity {
        TestLogin.phoneLogin("13800000002")
        post = Screens.open(CommunityDetailActivity::class.java) { CommunityDetailActivity.launchActivity(it, 701) }
        val list = post.binding.recyclerView
        // Waits until all three rows are in the adapter, so row 2 exists before it is tapped.
        Screens.waitUntil { (list.adapter?.itemCount ?: 0) == 3 }
        row(list, 2).requireViewById<TextView>(R.id.comment_reply_tv).performClick()
        return Screens.started(ReplyActivity::class.java, post)
    }

    private fun comments() = (AppTestRunner.backend().data("appService/community/findCommentsWithApp") as JsonArray).map { it.asJsonObject }

    @Test
    fun aReplyShowsUnderItsComment() {
        val reply = replyBox()
        reply.requireViewById<EditText>(R.id.edit_text).setText("有的，可以看看去年的综述")
        reply.requireViewById<TextView>(R.id.send_btn).performClick()
        Screens.waitUntil { reply.isFinishing }
        // The new comment is first in the backend's list, and its pid must be 1003.
        assertEquals("有的，可以看看去年的综述", comments()[0]["commentContent"].asString)
        assertEquals("1003", comments()[0]["pid"].asString)
        assertEquals(true, listShows(post.binding.recyclerView, "有的，可以看看去年的综述"))
    }

    @Test
    fun aBlankReplyIsRefused() {
        val reply = replyBox()
        // Only spaces: it is refused with the same toast as empty text.
        reply.requireViewById<EditText>(R.id.edit_text).setText("   ")
        reply.requireViewById<TextView>(R.id.send_btn).performClick()
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())
        assertFalse(reply.isFinishing)
        // Still two comments in the backend, so nothing was sent.
        assertEquals(2, comments().size)
    }

    @Test
    fun aDiscussionUnderFiftyCharactersIsRefused() {
        TestLogin.phoneLogin("13800000003")
        val reply = Screens.open(ReplyActivity::class.java) { ReplyActivity.launchActivity(it, ReplyActivity.objType_hundred_doctor_course, "601") }
        // A short question, far below the 50-character minimum for this kind of discussion.
        reply.requireViewById<EditText>(R.id.edit_text).setText("术后冷敷还是热敷？")
        reply.requireViewById<TextView>(R.id.send_btn).performClick()
        assertEquals("最少50字", ShadowToast.getTextOfLatestToast())
        assertFalse(reply.isFinishing)
    }
}

