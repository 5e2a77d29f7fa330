/*
 * Exercises the user's posts, comments and Q&A screens against the test backend, and each test
 * first logs in the same phone user. The posts screen opens through a helper that waits for rows.
 * The comments and Q&A screens pick a ViewPager page with tab() and read each row's texts with
 * Screens.rowTexts. Tests then check which detail screen a tap starts and with which extras. The
 * deletion tests reopen the screen to show that the backend no longer returns the item. The tall
 * qualifier lets more rows be laid out at once.
 */
package com.sylavex.mbeauty.user_center

import android.view.View
import android.widget.TextView
import com.google.gson.JsonArray
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.community.CircleDetailActivity
import com.sylavex.mbeauty.community.CommunityDetailActivity
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorDiscussDetailActivity
import com.sylavex.mbeauty.loadsir.EmptyCallback
import com.sylavex.mbeauty.loadsir.LoadingCallback
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.view.dialog.DeleteBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** My posts (listed, deleted), my comments by kind (community, course, cases; a rejected case comment deleted) and my Q&A. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class MyPostsAndCommentsTest {

    /**
     * Runs before each test, so every screen reads this user's data.
     */
    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    /**
     * Returns the activity as soon as it is open; callers reach the pages' lists through tab().
     */
    private fun openComments() = Screens.open(MyPublishCommentsActivity::class.java) { MyPublishCommentsActivity.launchActivity(it) }

    /**
     * Waits for a first row because childCount counts only laid-out rows, and callers read row 0
     * straight away.
     */
    private fun openMyPosts(): MyDynamicActivity {
        val posts = Screens.open(MyDynamicActivity::class.java) { MyDynamicActivity.launchActivity(it) }
        Screens.waitUntil { posts.binding.recyclerView.childCount > 0 }
        return posts
    }

    @Test
    fun myPostIsListedAndOpensItsDetailAndCircle() {
        val posts = openMyPosts()
        val mine = posts.binding.recyclerView.getChildAt(0)
        // rowTexts collects the nickname view of each row, so one entry means the list holds
        // exactly one post.
        assertEquals(listOf("林医生"), Screens.rowTexts(posts.binding.recyclerView, R.id.tv_nick_video)) // only my post, no one else's
        mine.performClick()
        // startedIntent returns the intent started for the given activity; a missing id extra
        // would read as 0 and fail.
        assertEquals(701, Screens.startedIntent(CommunityDetailActivity::class.java, posts).getIntExtra("id", 0))
        // The topic view inside the same row opens the circle, not the post.
        mine.requireViewById<View>(R.id.tv_topics).performClick()
        assertEquals(81, Screens.startedIntent(CircleDetailActivity::class.java, posts).getIntExtra("id", 0))
    }

    @Test
    fun myPostIsDeletedAndGoneOnTheNextRead() {
        val posts = openMyPosts()
        posts.binding.recyclerView.getChildAt(0).requireViewById<View>(R.id.iv_more).performClick()
        // The delete sheet is shown as a fragment, so the test waits until the fragment manager
        // holds it before tapping its delete view.
        Screens.waitUntil { posts.supportFragmentManager.fragments.any { it is DeleteBottomDialog } }
        posts.supportFragmentManager.fragments.first { it is DeleteBottomDialog }.requireView().requireViewById<View>(R.id.delete).performClick()
        Screens.waitUntil { "林医生" !in Screens.rowTexts(posts.binding.recyclerView, R.id.tv_nick_video) }
        // A fresh screen rereads from the backend, so an empty list here shows that the delete
        // reached it and did not only change the local list.
        val again = Screens.open(MyDynamicActivity::class.java) { MyDynamicActivity.launchActivity(it) }
        // Waits until the loading callback is replaced by any other state, then asserts that the
        // new state is the empty one.
        Screens.waitUntil { again.loadSirService!!.currentCallback != LoadingCallback::class.java }
        assertEquals(0, again.binding.recyclerView.adapter!!.itemCount) // it was my only post
        assertEquals(EmptyCallback::class.java, again.loadSirService!!.currentCallback) // not the network error
    }

    @Test
    fun myCommunityCommentsShowTheirReviewAndOpenThePost() {
        val comments = openComments()
        // Page 0 of the comments pager holds the community comments.
        val list = tab(comments.binding.viewPager, 0)
        assertEquals(listOf("术后48小时内避免热敷", "这个病例的填充层次很讲究"), Screens.rowTexts(list, R.id.content))
        // The first row hides its status view while the second shows the review text; both follow
        // the backend's data for these comments.
        assertEquals(View.GONE, list.getChildAt(0).requireViewById<View>(R.id.status).visibility)
        assertEquals("审核中", list.getChildAt(1).requireViewById<TextView>(R.id.status).text.toString())
        list.getChildAt(1).performClick()
        assertEquals(702, Screens.startedIntent(CommunityDetailActivity::class.java, comments).getIntExtra("id", 0))
    }

    @Test
    fun myCourseCommentShowsItsCourseWhichOpens() {
        val comments = openComments()
        // Page 1 holds the course comments; the course id travels as a string extra, not an int.
        val list = tab(comments.binding.viewPager, 1)
        assertEquals(listOf("讲得很清楚，期待下一节"), Screens.rowTexts(list, R.id.content))
        assertEquals("面部注射解剖精讲", Screens.rowTexts(list, R.id.course_title)[0])
        list.getChildAt(0).requireViewById<View>(R.id.course_container_more).performClick()
        assertEquals("101", Screens.startedIntent(CourseDetailActivity::class.java, comments).getStringExtra("tqCourseId"))
    }

    @Test
    fun aRejectedCaseCommentIsDeletedAndGoneOnTheNextRead() {
        val comments = openComments()
        // Page 3 holds the case comments, and the second of them is the rejected one.
        val list = tab(comments.binding.viewPager, 3)
        assertEquals(View.GONE, list.getChildAt(0).requireViewById<View>(R.id.auditStatus).visibility)
        assertEquals("未通过", list.getChildAt(1).requireViewById<TextView>(R.id.auditStatus).text.toString())
        // On the rejected row, tapping the cover deletes the comment rather than opening the case.
        list.getChildAt(1).requireViewById<View>(R.id.case_cover).performClick()
        Screens.waitUntil { list.childCount == 1 }
        assertEquals(listOf("术前评估做得很细"), Screens.rowTexts(list, R.id.content))
        // The backend store keeps one case comment afterwards, and a reopened screen lists only
        // that one.
        assertEquals(1, (AppTestRunner.backend().data("_myCaseComments") as JsonArray).size())
        assertEquals(listOf("术前评估做得很细"), Screens.rowTexts(tab(openComments().binding.viewPager, 3), R.id.content))
    }

    @Test
    fun questionsIAskedShowTheFirstAnswerAndOpenTheDiscussion() {
        val qa = Screens.open(MyQaActivity::class.java) { MyQaActivity.launchActivity(it) }
        // Page 0 of the Q&A pager lists the questions the user asked.
        val list = tab(qa.binding.viewPager, 0)
        assertEquals("切开后第三天肿胀明显，冷敷要持续多久？", Screens.rowTexts(list, R.id.title)[0])
        assertEquals("共1条讨论 >", Screens.rowTexts(list, R.id.discuss_size_tv)[0])
        assertEquals("前48小时冷敷，之后改为热敷促进消肿。", Screens.rowTexts(list, R.id.discuss_tv)[0])
        list.getChildAt(0).performClick()
        assertEquals(7001, Screens.startedIntent(HundredDoctorDiscussDetailActivity::class.java, qa).getIntExtra("cId", 0))
    }

    @Test
    fun questionsAskedOfMeAreAnsweredFromTheirDiscussion() {
        val qa = Screens.open(MyQaActivity::class.java) { MyQaActivity.launchActivity(it) }
        // Page 1 lists questions asked of the user. Its reply view opens the discussion with
        // pointPageFrom 1, read with -1 as the default so that a missing extra fails.
        val list = tab(qa.binding.viewPager, 1)
        assertEquals("埋线提升后多久可以正常咀嚼？", Screens.rowTexts(list, R.id.title)[0])
        assertEquals("周小美", Screens.rowTexts(list, R.id.nick_name_tv)[0])
        assertEquals("已有3人回答", Screens.rowTexts(list, R.id.reply_list_tv)[0])
        list.getChildAt(0).requireViewById<View>(R.id.reply_tv).performClick()
        val detail = Screens.startedIntent(HundredDoctorDiscussDetailActivity::class.java, qa)
        assertEquals(7011, detail.getIntExtra("cId", 0))
        assertEquals(1, detail.getIntExtra("pointPageFrom", -1))
    }
}
