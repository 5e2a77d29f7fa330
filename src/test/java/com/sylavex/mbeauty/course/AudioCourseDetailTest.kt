/*
 * Checks the audio course page reached by opening course 101 as audio and tapping its first
 * lesson; open logs in, goes there through openAudioLesson and waits for the catalogue row. The
 * page's controls live as views inside its list, so tap finds them by id there and idles the main
 * looper, letting dialogs and posted work run before the asserts.
 */
package com.sylavex.mbeauty.course

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.expert.ExpertProfileActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.testing.textViews
import com.sylavex.mbeauty.view.dialog.SetSpeedBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The audio course page: the speed chosen on its player, its lecturer (whose row opens his profile), its catalogue and its download sheet. */
@RunWith(AppTestRunner::class)
class AudioCourseDetailTest {

    private fun open(phone: String = "13800000001"): AudioCourseDetailActivity {
        TestLogin.phoneLogin(phone)
        val audio = openAudioLesson(Screens.host())
        Screens.waitUntil { shows(audio.binding.recyclerView, "第一讲 面部骨骼与分区") }
        return audio
    }

    /** Taps the view [id] of the audio player's row. */
    private fun tap(audio: AudioCourseDetailActivity, id: Int) {
        audio.binding.recyclerView.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aChosenSpeedShowsOnTheAudioPlayer() {
        val audio = open()
        tap(audio, R.id.speed_play_layout)
        val dialog = audio.supportFragmentManager.findFragmentByTag("speed_dialog") as SetSpeedBottomDialog
        // The fifth speed option sets the player's rate to 2.0, and the player row then shows the
        // new speed.
        dialog.requireView().findViewById<View>(R.id.type_5_layout)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2.0f, audio.binding.playerView.rate)
        assertTrue(shows(audio.binding.recyclerView, "2.0倍速"))
    }

    @Test
    fun theStepButtonPlaysTheFollowingLesson() {
        val audio = open()
        // Waits for the course list before tapping, so the step and the catalogue have lessons to
        // work on.
        Screens.waitUntil { audio.viewModel.audioCourseListLiveData.value != null }
        tap(audio, R.id.play_back)
        tap(audio, R.id.play_list_layout)
        val sheet = audio.supportFragmentManager.fragments.filterIsInstance<CourseCatalogueDialogFragment>().single().requireView()
        val playing = textViews(sheet, "第二讲 血管走行与危险区").single() as TextView
        // After the step, the catalogue marks the second lesson as the playing one by the main
        // colour.
        assertEquals(audio.getColor(R.color.main), playing.currentTextColor)
    }

    @Test
    fun theLecturerRowCountsTheLessonsHeSharedAndOpensHisProfile() {
        val audio = open()
        // The lecturer row shows the lesson count and his name; a tap opens his profile, whose
        // description loads later and is waited for.
        assertTrue(shows(audio.binding.recyclerView, "共分享6课时") && shows(audio.binding.recyclerView, "陈教授"))
        tap(audio, R.id.teacherLayout)
        val profile = Screens.started(ExpertProfileActivity::class.java, audio)
        Screens.waitUntil { profile.binding.userDesc.text.toString() == "整形外科主任医师" }
        assertEquals("陈教授", profile.binding.userName.text.toString())
    }

    @Test
    fun onlyABoughtAudioCourseOpensTheDownloadSheet() {
        // Phone 13800000002 has not bought the course and gets only a toast; the default phone
        // has, and its tap opens the cache sheet listing the lessons.
        tap(open("13800000002"), R.id.cache_layout)
        assertEquals("购买后才能缓存", ShadowToast.getTextOfLatestToast())
        val audio = open()
        tap(audio, R.id.cache_layout)
        Screens.waitUntil { audio.supportFragmentManager.findFragmentByTag("cacheDialog")?.view != null }
        val sheet = audio.supportFragmentManager.findFragmentByTag("cacheDialog")!!.requireView()
        assertTrue(shows(sheet, "第三讲 注射层次"))
    }

    @Test
    fun theCataloguesLoadMoreEndsWhenTheNetworkIsDown() {
        val audio = open()
        Screens.waitUntil { audio.viewModel.audioCourseListLiveData.value != null }
        tap(audio, R.id.play_list_layout)
        val sheet = audio.supportFragmentManager.fragments.filterIsInstance<CourseCatalogueDialogFragment>().single().requireView()
        val pages = sheet.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
        // Pulls the catalogue sheet's list up while offline, through the shared helper that drives
        // this case.
        Screens.pullUpOffline(pages)
    }
}
