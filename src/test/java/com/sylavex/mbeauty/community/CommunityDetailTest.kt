/*
 * Tests a community post's page and a circle's page. detail opens CommunityDetailActivity for a
 * post id and waits until the author's name has loaded. circle81 opens circle 81 and waits for its
 * title. Which user logs in decides what the post page offers: user 2 reads another user's post,
 * while user 1 is its author and can delete it. After deleting, the circle's page is opened again
 * to show the post has gone from the backend.
 */
package com.sylavex.mbeauty.community

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.testing.listShows
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.testing.textViews
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.view.dialog.DeleteBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A post's page (its content and comments; its author deletes it) and a circle's page (its own posts only). */
@RunWith(AppTestRunner::class)
class CommunityDetailTest {

    private fun detail(dyId: Int): CommunityDetailActivity {
        val screen = Screens.open(CommunityDetailActivity::class.java) { CommunityDetailActivity.launchActivity(it, dyId) }
        // An empty author name means the post has not loaded yet.
        Screens.waitUntil { screen.topBinding.userName.text.isNotEmpty() }
        return screen
    }

    /** Circle 81's page (注射美容交流圈), its posts read from the stand-in. */
    private fun circle81(): CircleDetailActivity {
        val circle = Screens.open(CircleDetailActivity::class.java) { CircleDetailActivity.launchActivity(it, 81) }
        Screens.waitUntil { circle.binding.titleBar.titleView().text.toString() == "注射美容交流圈" }
        return circle
    }

    /**
     * Starts at position 1 because row 0 is the circle's header with its title and description.
     */
    private fun authors(list: RecyclerView) =
        (1 until list.adapter!!.itemCount).map { row(list, it).requireViewById<TextView>(R.id.tv_nick_video).text.toString() }

    @Test
    fun aPostShowsItsContentAndComments() {
        TestLogin.phoneLogin("13800000002")
        val screen = detail(701)
        assertEquals("林医生", screen.topBinding.userName.text.toString())
        assertEquals("术后48小时内避免热敷，注射层次决定了填充的自然度。", screen.topBinding.contentTv.text.toString().trim())
        assertEquals("#注射美容交流圈", screen.topBinding.topicTv.text.toString())
        // The follow button shows because the logged-in user 2 is not the post's author.
        assertEquals("+关注", screen.topBinding.focus.text.toString())
        assertTrue(listShows(screen.binding.recyclerView, "热敷时间有文献支持吗？"))
    }

    @Test
    fun anotherUsersApprovedPostShowsNoReviewBadge() {
        TestLogin.phoneLogin("13800000002")
        val screen = detail(701)
        // The review badge text appears nowhere in the window for another user's approved post.
        assertTrue(textViews(screen.window.decorView, "审核未通过").isEmpty())
    }

    @Test
    fun theAuthorDeletesTheirPost() {
        TestLogin.phoneLogin("13800000001")
        val screen = detail(701)
        screen.topBinding.moreIv.performClick()
        // The more button opens DeleteBottomDialog. The test waits until its view exists before
        // tapping delete.
        Screens.waitUntil { screen.supportFragmentManager.fragments.any { it is DeleteBottomDialog && it.view != null } }
        val sheet: Fragment = screen.supportFragmentManager.fragments.first { it is DeleteBottomDialog }
        sheet.requireView().requireViewById<View>(R.id.delete).performClick()
        // Deleting finishes the post's screen, and the test waits for that before checking the
        // circle.
        Screens.waitUntil { screen.isFinishing }
        assertEquals(listOf("匿名用户"), authors(circle81().binding.recyclerView)) // 701 is gone from its circle
    }

    @Test
    fun aCircleShowsItsInfoAndPosts() {
        TestLogin.phoneLogin("13800000001")
        val circle = circle81()
        val top = row(circle.binding.recyclerView, 0)
        assertEquals("#注射美容交流圈", top.requireViewById<TextView>(R.id.topicTitle).text.toString())
        assertEquals("玻尿酸、肉毒素的注射经验与并发症处理", top.requireViewById<TextView>(R.id.topicDesc).text.toString())
        // Two posts, both from circle 81, are listed after the header. Another circle's posts are
        // left out.
        assertEquals(listOf("林医生", "匿名用户"), authors(circle.binding.recyclerView)) // only circle 81's posts, not 周小美's in circle 82
    }
}
