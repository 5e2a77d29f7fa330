/*
 * Opens a course comment's thread in CommentDetailActivity, answers it through ReplyActivity,
 * hands the reply's result back to the thread with deliverResult, and checks that the new answer
 * shows in the list at once. thread is then called again to open a new screen whose rows are read
 * fresh, so the answer must also have been stored by the backend.
 */
package com.sylavex.mbeauty.qa

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.testing.deliverResult
import com.sylavex.mbeauty.testing.listShows
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A course comment's thread shows its question and answers; an answer written from it shows at once and when the thread is read again. */
@RunWith(AppTestRunner::class)
class CommentThreadTest {

    /**
     * Returns the opened screen together with the contentTv text of each laid-out row, the
     * question first.
     */
    private fun thread(): Pair<CommentDetailActivity, List<String>> {
        val screen = Screens.open(CommentDetailActivity::class.java) {
            CommentDetailActivity.launchActivity(it, "311", "5001", ReplyActivity.objeType_boutique_course, 1)
        }
        val list = screen.requireViewById<RecyclerView>(R.id.recyclerView)
        // More than one row means the question and at least one answer are laid out.
        Screens.waitUntil { list.childCount > 1 }
        return screen to Screens.rowTexts(list, R.id.contentTv)
    }

    @Test
    fun anAnswerWrittenShowsInTheThread() {
        TestLogin.phoneLogin("13800000001")
        val (screen, rows) = thread()
        assertEquals(listOf("注射层次讲得很清楚，眶下区域能再展开讲讲吗？", "下一节会单独讲眶下的血管走行。"), rows)

        screen.requireViewById<TextView>(R.id.answerTv).performClick()
        val reply = Screens.started(ReplyActivity::class.java, screen)
        reply.requireViewById<EditText>(R.id.edit_text).setText("眶下注射要注意层次")
        reply.requireViewById<TextView>(R.id.send_btn).performClick()
        Screens.waitUntil { reply.isFinishing }
        // Passes the finished reply screen's result to the thread screen, which is then expected
        // to add the answer to its list.
        deliverResult(screen, reply)
        assertTrue(listShows(screen.requireViewById(R.id.recyclerView), "眶下注射要注意层次"))

        // In the reopened thread the new answer is the row right after the question, ahead of the
        // answer that was there before.
        assertEquals("眶下注射要注意层次", thread().second[1])
    }
}
