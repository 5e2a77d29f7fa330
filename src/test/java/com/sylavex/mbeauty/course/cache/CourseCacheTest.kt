/*
 * Exercises offline downloads of course lessons against the test backend. The flow runs from the
 * download sheet on a course page through the downloads list, a downloaded course's lessons, the
 * player and the in-progress list. lessonFile is where the first lesson of course 101 should land,
 * and most tests judge a download finished or deleted by whether that file exists.
 * downloadFirstLesson builds on pickFirstLesson: the latter opens the sheet and picks a lesson,
 * and the former then waits for the file and opens the downloads screen.
 */
package com.sylavex.mbeauty.course.cache

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.bellalor.okdownloader.OkDownloader
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.courseCheckout
import com.sylavex.mbeauty.course.openVideoCourse
import com.sylavex.mbeauty.course.shows
import com.sylavex.mbeauty.testing.tapText
import com.sylavex.mbeauty.testing.rowOf
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Offline downloads: lessons picked on a course, fetched from the stand-in, listed, played, paused, resumed and deleted. */
@RunWith(AppTestRunner::class)
class CourseCacheTest {

    /**
     * Recomputed on each access under the app's course cache directory; the fixed relative path is
     * where the first lesson of course 101 is expected.
     */
    private val lessonFile get() = File(AppUtils.getCourseCacheDir(RuntimeEnvironment.getApplication()), "100001/101/lesson1011.mp4")

    @Before
    fun login() {
        OkDownloader.getInstance().runnableList.clear() // the download queue of a fresh app process
        TestLogin.phoneLogin("13800000001")
    }

    /** Opens the download sheet of course 101 and picks its first lesson; gives the sheet's view. */
    private fun pickFirstLesson(detail: CourseDetailActivity): View {
        detail.binding.download.performClick()
        // Idling the main looper lets the dialog fragment's pending transaction run, so
        // findFragmentByTag on the next line finds it.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = detail.supportFragmentManager.findFragmentByTag("cacheDialog")!!.requireView()
        tapText(sheet, "第一讲 面部骨骼与分区")
        return sheet
    }

    /** Downloads the first lesson of course 101 and opens "my downloads" from the sheet. */
    private fun downloadFirstLesson(): CourseCacheActivity {
        val detail = openVideoCourse()
        val sheet = pickFirstLesson(detail)
        // The download runs in the background, so the test waits for the file instead of asserting
        // right away.
        Screens.waitUntil { lessonFile.exists() }
        sheet.findViewById<View>(R.id.seeCache)!!.performClick()
        val downloads = Screens.started(CourseCacheActivity::class.java, detail)
        // The course row reads three lessons with one cached, and appears only once the finished
        // download is recorded.
        Screens.waitUntil { shows(downloads.binding.recyclerView, "共3课时 已缓存1节") }
        return downloads
    }

    @Test
    fun aPickedLessonIsFetchedAndListedInMyDownloads() {
        val downloads = downloadFirstLesson()
        // The whole body arrived: the file holds the 9000 bytes the test expects.
        assertEquals(9000L, lessonFile.length())
        // Picking the same lesson again on a freshly opened course page only toasts that it is
        // already downloaded.
        pickFirstLesson(openVideoCourse())
        assertEquals("已下载当前课程的视频资源", ShadowToast.getTextOfLatestToast())
        assertTrue(shows(downloads.binding.recyclerView, "面部注射解剖精讲"))
        assertTrue(shows(downloads.binding.recyclerView, "有效期至 2030-12-31 23:59:59"))
    }

    @Test
    fun theDownloadSheetOfACourseWithMoreLessonsThanItsPageListsThemAll() {
        // Course 106 is first bought at its checkout with the balance option, and only then is its
        // page reopened for the download sheet.
        val desk = courseCheckout(openVideoCourse(id = "106"))
        desk.requireViewById<View>(R.id.balance_layout).performClick()
        desk.requireViewById<View>(R.id.ok_tv).performClick()
        Screens.waitUntil { desk.isFinishing }
        val detail = openVideoCourse(id = "106")
        detail.binding.download.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = detail.supportFragmentManager.findFragmentByTag("cacheDialog")!!.requireView()
        // Waits for the sixth lesson; with the first and fifth shown as well, the sheet lists more
        // than the course page does.
        Screens.waitUntil { shows(sheet, "第六讲 并发症与术后管理") }
        assertTrue(shows(sheet, "第一讲 线材的种类与选择") && shows(sheet, "第五讲 下颌缘与颈部提升"))
    }

    @Test
    fun theAudioOfAllLessonsIsDownloadedAtOnce() {
        val detail = openVideoCourse()
        detail.binding.download.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = detail.supportFragmentManager.findFragmentByTag("cacheDialog")!!.requireView()
        // Switching the sheet to audio before choosing all fetches every lesson's audio, so the
        // count reaches 3 of 3.
        sheet.findViewById<View>(R.id.audio_cache)!!.performClick()
        sheet.findViewById<View>(R.id.all_cache)!!.performClick()
        sheet.findViewById<View>(R.id.seeCache)!!.performClick()
        val downloads = Screens.started(CourseCacheActivity::class.java, detail)
        Screens.waitUntil { shows(downloads.binding.recyclerView, "共3课时 已缓存3节") }
        // The third lesson's audio lands as an mp3 in the same course directory as the video file.
        assertTrue(File(lessonFile.parentFile, "lesson1013.mp3").exists())
    }

    @Test
    fun aBoughtAudioCourseOffersOnlyItsAudio() {
        // Course 102 is opened directly with the audio media type rather than through
        // openVideoCourse.
        val detail = Screens.open(CourseDetailActivity::class.java) { CourseDetailActivity.launchActivity(it, "102", AppConstant.COURSE_MEDIA_TYPE_AUDIO) }
        Screens.waitUntil { detail.binding.courseTitle.text.isNotEmpty() }
        detail.binding.download.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = detail.supportFragmentManager.findFragmentByTag("cacheDialog")!!.requireView()
        assertTrue(sheet.findViewById<View>(R.id.audio_cache)!!.isShown)
        // isShown is false when the view or any parent is not visible, so the video option is
        // hidden here.
        assertFalse(sheet.findViewById<View>(R.id.videoCache)!!.isShown)
    }

    @Test
    fun aDownloadedLessonOpensAndPlaysFromItsFile() {
        val downloads = downloadFirstLesson()
        tapText(downloads.binding.recyclerView, "面部注射解剖精讲")
        val course = Screens.started(CourseCacheDetailActivity::class.java, downloads)
        // The course header puts two spaces between its parts, unlike the downloads row's one.
        assertEquals("共3课时  已缓存1节", course.binding.courseCacheDesc.text.toString())
        assertTrue(shows(course.binding.viewPager, "750 2.1M"))
        tapText(course.binding.viewPager, "第一讲 面部骨骼与分区")
        val player = Screens.started(MediaPlayActivity::class.java, course)
        val view = player.findViewById<SuperPlayerView>(R.id.player_view)!!
        // The player activity is already playing the downloaded lesson when it starts.
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, view.playerState)
    }

    @Test
    fun aLessonDeletedFromItsCourseIsGoneFromMyDownloads() {
        val downloads = downloadFirstLesson()
        tapText(downloads.binding.recyclerView, "面部注射解剖精讲")
        val course = Screens.started(CourseCacheDetailActivity::class.java, downloads)
        val row = rowOf(course.binding.viewPager, "第一讲 面部骨骼与分区")
        row.findViewById<View>(R.id.del)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm dialog is a child fragment of one of the activity's fragments, so the child
        // managers are flattened; single fails unless exactly one exists.
        val dialogs = course.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        dialogs.single().requireView().findViewById<View>(R.id.rightBtn)!!.performClick()
        // The file is checked only after the header count drops to zero, which marks the deletion
        // as done.
        Screens.waitUntil { course.binding.courseCacheDesc.text.toString() == "共3课时  已缓存0节" }
        assertFalse(lessonFile.exists())
        val again = Screens.open(CourseCacheActivity::class.java) { CourseCacheActivity.launchActivity(it) }
        assertFalse(shows(again.binding.recyclerView, "面部注射解剖精讲"))
    }

    @Test
    fun allDownloadedCoursesSelectedAndDeletedLeaveMyDownloads() {
        val downloads = downloadFirstLesson()
        // Enters delete mode, selects every course and deletes; the confirm dialog needs the
        // looper idled before it can be found.
        downloads.binding.cacheDel.performClick()
        downloads.binding.allSelect.performClick()
        downloads.binding.delFile.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        downloads.supportFragmentManager.findFragmentByTag("deleteDialog")!!.requireView().findViewById<View>(R.id.rightBtn)!!.performClick()
        Screens.waitUntil { !shows(downloads.binding.recyclerView, "面部注射解剖精讲") }
        assertFalse(lessonFile.exists())
    }

    @Test
    fun waitingDownloadsArePausedResumedAndDeleted() {
        val detail = openVideoCourse()
        // Stopping the backend before picking keeps both downloads waiting, so they can be listed,
        // paused and deleted before either finishes.
        AppTestRunner.backend().stop()
        val sheet = pickFirstLesson(detail)
        tapText(sheet, "第二讲 血管走行与危险区")
        val downloads = Screens.open(CourseCacheActivity::class.java) { CourseCacheActivity.launchActivity(it) }
        Screens.waitUntil { shows(downloads.binding.recyclerView, "正在缓存(2)") }
        tapText(downloads.binding.recyclerView, "面部注射解剖精讲")
        val waiting = Screens.started(CourseCacheDownloadingActivity::class.java, downloads)
        val list = waiting.binding.recyclerView
        assertTrue(shows(list, "第一讲 面部骨骼与分区") && shows(list, "第二讲 血管走行与危险区"))

        // In delete mode a tapped row is selected instead of opened, so only the second lesson is
        // removed.
        waiting.binding.cacheDel.performClick()
        tapText(list, "第二讲 血管走行与危险区")
        waiting.binding.delFile.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waiting.supportFragmentManager.findFragmentByTag("deleteDialog")!!.requireView().findViewById<View>(R.id.rightBtn)!!.performClick()
        Screens.waitUntil { !shows(list, "第二讲 血管走行与危险区") }
        assertTrue(shows(list, "第一讲 面部骨骼与分区"))

        // With the backend running again, the remaining download can finish once it is resumed.
        StandInBackend.start()
        // The button toggles between pausing and starting all; after resuming, the lesson
        // completes and the button is hidden.
        assertEquals("全部暂停", waiting.binding.operationBtn.text.toString())
        waiting.binding.operationBtn.performClick()
        assertEquals("全部开始", waiting.binding.operationBtn.text.toString())
        waiting.binding.operationBtn.performClick()
        Screens.waitUntil { lessonFile.exists() && waiting.binding.operationBtn.visibility == View.GONE }
    }
}
