package com.sylavex.mbeauty.VideoRecommend

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.qa.ReplyActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Idle
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A short video's comment sheet shows its comments; one written through ReplyActivity shows in the next read. */
@RunWith(AppTestRunner::class)
class ShortVideoCommentTest {

    private fun sheet(host: FragmentActivity): RecyclerView {
        val dialog = CommentListBottomDialog(901)
        dialog.show(host.supportFragmentManager)
        Idle.until { dialog.view?.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0 > 0 }
        return dialog.requireView().requireViewById(R.id.recycler_view)
    }

    private fun comments(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.comment_tv).text.toString() }

    @Test
    fun aCommentWrittenShowsInTheSheet() {
        TestLogin.phoneLogin("13800000001")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = sheet(host)
        assertEquals("讲得很清楚", comments(list).first())

        (list.rootView.requireViewById<TextView>(R.id.publish_comment)).performClick()
        val reply = Screens.started(ReplyActivity::class.java, host)
        reply.requireViewById<EditText>(R.id.edit_text).setText("什么时候更新下一集")
        reply.requireViewById<TextView>(R.id.send_btn).performClick()
        Idle.until { reply.isFinishing }

        assertEquals("什么时候更新下一集", comments(sheet(host)).first())
    }
}
