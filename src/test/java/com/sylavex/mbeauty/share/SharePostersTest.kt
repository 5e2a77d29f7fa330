/*
 * Opens ShareActivity with a different share type and different extras in each test and checks
 * that the poster shows them. Posters filled from backend answers are read only after
 * Screens.waitUntil sees them, while those taken from the extras are read at once. Runs on a 360dp
 * by 2400dp screen.
 */
package com.sylavex.mbeauty.share

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.StartApp
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.job.shows
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.user_center.UserCenterTabTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The posters of the share sheet: a course's, a medal's, a live's, the invitation's and the student card. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp", shadows = [StartApp.PlainTabHost::class, StartApp.PlainTabSpec::class])
class SharePostersTest {

    @Test
    fun aCoursePosterShowsTheCourse() {
        val share = openShare(ShareActivity.SHARE_TYPE_COURSE, Bundle().apply {
            putString("title", "注射美容解剖精讲"); putString("courseSize", "12"); putString("studySize", "1200")
        }, "311")
        // Takes course_size's parent so that the four ids below are looked up inside that one
        // container rather than anywhere in the activity.
        val poster = share.requireViewById<View>(R.id.course_size).parent as View
        assertEquals(listOf("注射美容解剖精讲", "12", "1200", "林医生"),
            listOf(R.id.title, R.id.course_size, R.id.study_size, R.id.user_name).map { poster.requireViewById<TextView>(it).text.toString() })
    }

    @Test
    fun aMedalPosterShowsTheMedal() {
        val share = openShare(ShareActivity.SHARE_TYPE_MY_DEDAL, Bundle().apply {
            putString("medalTitle", "学习达人Lv.2"); putString("desc", "累计学习10节课")
        })
        assertEquals("学习达人Lv.2", share.requireViewById<TextView>(R.id.medal_title).text.toString())
        // The desc text is found by its text anywhere under the decor view, not by id.
        assertTrue(shows(share.window.decorView, "累计学习10节课"))
    }

    @Test
    fun aLivePosterShowsTheLiveOnceItsShareInfoArrives() {
        val share = openShare(ShareActivity.SHARE_TYPE_LIVE, Bundle().apply { putString("liveBeginTime", "12月20日 20:00") })
        // live_title fills only once the backend's share info arrives, and live_time must then
        // equal the liveBeginTime extra.
        Screens.waitUntil { share.findViewById<TextView>(R.id.live_title)?.text?.toString() == "医美学习社区" }
        assertEquals("12月20日 20:00", share.requireViewById<TextView>(R.id.live_time).text.toString())
    }

    @Test
    fun theInvitationShowsItsPosters() {
        val share = openShare(ShareActivity.SHARE_TYPE_INVITE_FRIEND_GET_GOLD, Bundle())
        val content = share.requireViewById<ViewGroup>(R.id.posterContentLayout)
        // The posters are added to posterContentLayout after loading; child 0 must then be a
        // RecyclerView, or the cast below throws.
        Screens.waitUntil { content.childCount > 0 }
        val posters = content.getChildAt(0) as RecyclerView
        assertEquals(2, posters.adapter!!.itemCount)
        // row() scrolls to the second poster if it is not laid out yet.
        assertEquals("我已在这里学习 12 天", row(posters, 1).requireViewById<TextView>(R.id.studyDay).text.toString())
    }

    @Test
    fun theStudentCardShowsMyStudy() {
        val me = UserCenterTabTest.meTab()
        me.binding.studentCardIv.performClick()
        // Takes the intent that the tab's activity last started, asserts that it targets
        // ShareActivity and creates that activity.
        val share = Screens.started(ShareActivity::class.java, me.requireActivity())
        assertEquals(listOf("林医生同学", "加入示例平台128天", "59小时", "2套课", "3枚", "1条"),
            listOf(R.id.user_name, R.id.add_time_count, R.id.study_time_tv, R.id.tq_course_tv, R.id.xunzhang_tv, R.id.comments_tv)
                .map { share.requireViewById<TextView>(it).text.toString() })
    }
}
