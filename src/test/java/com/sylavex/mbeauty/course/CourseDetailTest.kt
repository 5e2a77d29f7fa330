/*
 * Tests the video course page, mostly for course 101, opened through openVideoCourse after a phone
 * login. The default phone 13800000001 owns course 101 while 13800000002 does not, so each test
 * picks the phone that gives the buy state it needs. Playing taps a lesson's text, then the play
 * button. Several checks open the page afresh to read state back from the backend, and dialogs are
 * found by fragment tag or type after the main looper idles.
 */
package com.sylavex.mbeauty.course

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.SettlementDeskActivity
import com.sylavex.mbeauty.busniess.dialog.BuyTipsDialog
import com.sylavex.mbeauty.qa.ReplyActivity
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.testing.listShows
import com.sylavex.mbeauty.testing.tapText
import com.sylavex.mbeauty.testing.textViews
import com.sylavex.mbeauty.user_center.MyCollectionActivity
import com.sylavex.mbeauty.user_center.tab
import com.sylavex.mbeauty.view.dialog.SeeOnComputerDialog
import com.sylavex.mbeauty.view.dialog.SetSpeedBottomDialog
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.sylavex.mbeauty.testing.AppTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The course page: a lesson played, collected (and out of 我的收藏 once cancelled), bought, its speed, watching it on a computer and its comments. */
@RunWith(AppTestRunner::class)
class CourseDetailTest {

    /**
     * Both the phone and the course id can be swapped; the defaults give a bought course.
     */
    private fun open(phone: String = "13800000001", id: String = "101"): CourseDetailActivity {
        TestLogin.phoneLogin(phone)
        return openVideoCourse(id = id)
    }

    /**
     * The lesson is tapped by its text anywhere in the window, which selects it; the guide's play
     * button then starts the video.
     */
    private fun play(detail: CourseDetailActivity, lesson: String) {
        tapText(detail.window.decorView, lesson)
        detail.binding.guideVideoPlay.performClick()
    }

    @Test
    fun aLessonTappedInTheCataloguePlays() {
        val detail = open()
        assertEquals("面部注射解剖精讲", detail.binding.courseTitle.text.toString())
        play(detail, "第二讲 血管走行与危险区")
        assertEquals("第二讲 血管走行与危险区", detail.binding.courseTitle.text.toString())
        // The title follows the tapped lesson, and the player reaches the playing state.
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, detail.binding.playerView.playerState)
    }

    @Test
    fun aCollectAndItsCancelShowAndAreReadAgain() {
        val detail = open()
        assertEquals("收藏", detail.binding.collect.text.toString())
        detail.binding.collect.performClick()
        Screens.waitUntil { detail.binding.collect.text.toString() == "已收藏" }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        // A fresh page must read the collected state back, and after the cancel a third page reads
        // it as not collected.
        val again = open()
        assertEquals("已收藏", again.binding.collect.text.toString())
        again.binding.collect.performClick()
        Screens.waitUntil { again.binding.collect.text.toString() == "收藏" }
        assertEquals("收藏", open().binding.collect.text.toString())
        val mine = Screens.open(MyCollectionActivity::class.java) { MyCollectionActivity.launchActivity(it) }
        // Tab 0 of the collection screen must no longer list the course.
        assertFalse(listShows(tab(mine.binding.viewPager, 0), "面部注射解剖精讲"))
    }

    @Test
    fun aPlayingLessonSwitchesToItsAudioAndBack() {
        val detail = open()
        play(detail, "第一讲 面部骨骼与分区")
        // The audio button shows the audio cover and the switch back to video; switching back
        // hides the cover and brings back the audio button.
        detail.binding.audioIv.performClick()
        assertEquals(View.VISIBLE, detail.binding.playerView.audioCoverImage.visibility)
        assertEquals(View.VISIBLE, detail.binding.switchVideoMode.visibility)
        detail.binding.switchVideoMode.performClick()
        assertEquals(View.GONE, detail.binding.playerView.audioCoverImage.visibility)
        assertEquals(View.VISIBLE, detail.binding.audioIv.visibility)
    }

    @Test
    fun aLessonNotBoughtAsksToBuyItsCourse() {
        // Phone 13800000002 with course 103: its second lesson is not bought, so tapping it opens
        // a buy dialog and leaves the title as it was, while the first lesson still plays.
        val detail = open("13800000002", "103")
        Screens.waitUntil { shows(detail.window.decorView, "第二讲 并发症处理") }
        val title = detail.binding.courseTitle.text.toString()
        tapText(detail.window.decorView, "第二讲 并发症处理")
        Screens.waitUntil { detail.supportFragmentManager.fragments.any { it is BuyTipsDialog && it.view != null } }
        assertEquals(title, detail.binding.courseTitle.text.toString())
        tapText(detail.window.decorView, "第一讲 填充剂的选择")
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, detail.binding.playerView.playerState)
        // While a lesson plays, neither the play guide nor the audio button is shown.
        assertFalse(detail.binding.playModelGuideLayout.isShown || detail.binding.audioIv.isShown)
    }

    @Test
    fun buyingACourseNotBoughtOpensTheCheckout() {
        val detail = open("13800000002")
        assertEquals("整套购买 199元/年", detail.binding.buyTv.text.toString())
        detail.binding.buyTv.performClick()
        val intent = Screens.startedIntent(SettlementDeskActivity::class.java, detail)
        // The checkout is checked only as a started intent carrying the course id under
        // tqcourseId.
        assertEquals("101", intent.getStringExtra("tqcourseId"))
    }

    @Test
    fun aBoughtCourseShowsNoBuyButtonAndItsPlayButtonsSayWhatTheyPlay() {
        val detail = open()
        // For the owner the buy button is not shown, and the guide's buttons read as play video
        // and listen to audio.
        assertFalse(detail.binding.buyTv.isShown)
        assertEquals("播放视频", detail.binding.guideVideoPlay.text.toString())
        assertEquals("听音频", detail.binding.guideAudioPlay.text.toString())
    }

    @Test
    fun theFullCatalogueSellsTheCourseNotBought() {
        // Course 106 has six lessons; seeMore opens the full catalogue sheet, whose own buy row
        // starts the checkout for 106.
        val detail = open("13800000002", "106")
        Screens.waitUntil { shows(detail.window.decorView, "课程目录(6)") }
        detail.window.decorView.findViewById<View>(R.id.seeMore)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = detail.supportFragmentManager.fragments.filterIsInstance<CourseCatalogueDialogFragment>().single().requireView()
        Screens.waitUntil { shows(sheet, "第六讲 并发症与术后管理") }
        textViews(sheet, "整套购买 159元/年").single().performClick()
        val intent = Screens.startedIntent(SettlementDeskActivity::class.java, detail)
        assertEquals("106", intent.getStringExtra("tqcourseId"))
    }

    @Test
    fun aChosenSpeedShowsOnTheSpeedButton() {
        val detail = open()
        play(detail, "第一讲 面部骨骼与分区")
        detail.binding.mediaSpeed.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = detail.supportFragmentManager.findFragmentByTag("speed_dialog") as SetSpeedBottomDialog
        // The fourth speed option gives rate 1.5, shown on the speed button as 1.5倍.
        dialog.requireView().findViewById<android.view.View>(R.id.type_4_layout)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1.5f, detail.binding.playerView.rate)
        assertEquals("1.5倍", detail.binding.mediaSpeed.text.toString())
    }

    @Test
    fun onlyABoughtCourseIsWatchedOnAComputerOrDownloaded() {
        val stranger = open("13800000002")
        // The non-owner is turned away by toast both for viewing on a computer and for
        // downloading.
        stranger.binding.pcSee.performClick()
        assertEquals("未购买暂不支持电脑端查看", ShadowToast.getTextOfLatestToast())
        stranger.binding.download.performClick()
        assertEquals("购买后才能缓存", ShadowToast.getTextOfLatestToast())

        val detail = open()
        play(detail, "第一讲 面部骨骼与分区")
        detail.binding.pcSee.performClick()
        // For the owner the dialog appears under its tag after a wait, and its code field must
        // show the expected code.
        Screens.waitUntil { detail.supportFragmentManager.findFragmentByTag("see_on_computer") != null }
        val dialog = detail.supportFragmentManager.findFragmentByTag("see_on_computer") as SeeOnComputerDialog
        assertEquals("482913", dialog.requireView().findViewById<TextView>(R.id.see_code)!!.text.toString())
    }

    @Test
    fun theCommentsOfTheCourseShow() {
        val detail = open()
        // The page shows the question count and the text of a stored comment.
        assertTrue(shows(detail.window.decorView, "问答(2)"))
        assertTrue(shows(detail.window.decorView, "注射层次讲得很清楚，眶下区域能再展开讲讲吗？"))
    }

    @Test
    fun anAskedQuestionShowsAndIsReadAgain() {
        val detail = open()
        textViews(detail.window.decorView, "问答(2)")
        detail.window.decorView.findViewById<View>(R.id.question)!!.performClick()
        val reply = Screens.started(ReplyActivity::class.java, detail)
        reply.binding.editText.setText("眶下注射的剂量能补充一下吗？")
        reply.binding.sendBtn.performClick()
        Screens.waitUntil { reply.isFinishing }
        // Robolectric does not pass the reply's result back by itself, so it is fed to the course
        // page with the reply's result code and intent.
        shadowOf(detail).receiveResult(reply.intent, shadowOf(reply).resultCode, shadowOf(reply).resultIntent)
        assertTrue(shows(detail.window.decorView, "眶下注射的剂量能补充一下吗？"))
        // A fresh page must load the new question too, and the count goes from 2 to 3.
        val again = open()
        Screens.waitUntil { shows(again.window.decorView, "眶下注射的剂量能补充一下吗？") }
        assertTrue(shows(again.window.decorView, "问答(3)"))
    }

    @Test
    fun anAudioLessonPlaysAndTheCatalogueSwitchesIt() {
        TestLogin.phoneLogin("13800000001")
        val audio = openAudioLesson(Screens.host())
        Screens.waitUntil { shows(audio.binding.recyclerView, "第一讲 面部骨骼与分区") }
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, audio.binding.playerView.playerState)
        // The audio page plays at once, and its mp3 URL must answer with bytes.
        assertTrue(served(audio.playingCourse?.vodinfo?.mp3Url))

        // Opens the catalogue afresh on each call and checks that it lists three lessons; it is
        // called twice, before and after a lesson is tapped.
        fun catalogue(): CourseCatalogueDialogFragment {
            audio.binding.recyclerView.findViewById<View>(R.id.play_list_layout)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = audio.supportFragmentManager.fragments.filterIsInstance<CourseCatalogueDialogFragment>().single()
            assertTrue(shows(sheet.requireView(), "课程目录(3)"))
            return sheet
        }
        tapText(catalogue().requireView(), "第三讲 注射层次")
        val playing = textViews(catalogue().requireView(), "第三讲 注射层次").single() as TextView
        // The tapped third lesson is now marked as playing by the main colour.
        assertEquals(audio.getColor(R.color.main), playing.currentTextColor)
    }
}
