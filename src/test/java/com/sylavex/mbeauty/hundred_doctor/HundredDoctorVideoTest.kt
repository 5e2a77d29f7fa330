/*
 * Covers the programme's main page and the lesson video screen: catalogues, sharing, the course
 * rules, unlocking with gold, posting, re-editing and deleting discussions, collecting, playback
 * speed, downloading and watching on a computer. The @Before method logs in one fixture user, and
 * a test may log in as another. openVideo opens a lesson by tqId and waits for its title, and the
 * helpers from HundredDoctorScreens lay out rows, wait for dialogs and clear queued popups. Some
 * tests read what the test backend stored, through AppTestRunner.backend(), to confirm what a
 * screen sent.
 */
package com.sylavex.mbeauty.hundred_doctor

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.StartApp
import com.sylavex.mbeauty.course.cache.CacheDialogFragment
import com.sylavex.mbeauty.course.cache.CourseCacheActivity
import com.sylavex.mbeauty.testing.rowOf
import com.sylavex.mbeauty.course.shows
import com.sylavex.mbeauty.testing.tapText
import com.bellalor.okdownloader.OkDownloader
import com.bellalor.okdownloader.entity.DownloadTaskStatus
import com.sylavex.mbeauty.hundred_doctor.dialog.CheckCanPublishCommentDialog
import com.sylavex.mbeauty.qa.ReplyActivity
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.user_center.MyGoldCoinActivity
import com.sylavex.mbeauty.view.dialog.DeleteFragmentDialog
import com.sylavex.mbeauty.view.dialog.SeeOnComputerDialog
import com.sylavex.mbeauty.view.dialog.SetSpeedBottomDialog
import com.sylavex.mbeauty.view.dialog.HundredDoctorGetCourseRuleFragmentDialog
import com.sylavex.mbeauty.view.dialog.HundredDoctorLockCourseDialog
import com.sylavex.mbeauty.view.dialog.HundredDoctorVideoDetailTipsFragmentDialog
import com.sylavex.mbeauty.view.dialog.HundredDoctorVideoDetailCourseListDialogFragment
import com.sylavex.mbeauty.view.dialog.NewCaseInsertDialog
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The doctors' programme: its catalogues and lessons, a lesson's video, unlocking with gold, discussions. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class HundredDoctorVideoTest {

    /**
     * Runs before every test, so each test starts as this user unless it logs in again.
     */
    @Before
    fun login() {
        TestLogin.phoneLogin("13800000003")
    }

    /**
     * Returns only once course_title shows the given title, which is the sign that the lesson's
     * details have loaded.
     */
    private fun openVideo(tqId: Int, title: String): HundredDoctorVideoDetailActivity {
        val video = Screens.open(HundredDoctorVideoDetailActivity::class.java) { HundredDoctorVideoDetailActivity.launchActivity(it, tqId) }
        Screens.waitUntil { video.findViewById<TextView>(R.id.course_title)?.text == title }
        return video
    }

    /**
     * A gold count of 60 marks that the main page has loaded this user. tvAlbumLabel is hidden on
     * the first lesson and shown on the second, and tapping the first row opens its video.
     */
    @Test
    fun theCataloguesListTheirLessonsAndALessonOpensItsVideo() {
        val main = openMain()
        Screens.waitUntil { main.binding.goldCoinNum.text == "60" }
        val list = shown<HundredDoctorListFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        Screens.waitUntil { StartApp.texts(main).containsAll(listOf("双眼皮切开术全程", "眼袋外切术要点")) }
        assertEquals(listOf(false, true), listOf("双眼皮切开术全程", "眼袋外切术要点").map { rowOf(list, it).findViewById<View>(R.id.tvAlbumLabel)!!.isShown }) // 王医师 unlocked 601 only here
        list.getChildAt(0).performClick()
        val video = Screens.started(HundredDoctorVideoDetailActivity::class.java, main)
        Screens.waitUntil { video.findViewById<TextView>(R.id.course_title)?.text == "双眼皮切开术全程" }
    }

    /**
     * bottomBtn starts ShareActivity with the lesson list and the total lesson count as string
     * extras.
     */
    @Test
    fun invitingDoctorsSharesTheProgrammesLessons() {
        val main = openMain()
        Screens.waitUntil { StartApp.texts(main).contains("眼袋外切术要点") }
        main.binding.bottomBtn.performClick()
        val share = Screens.startedIntent(ShareActivity::class.java, main)
        assertTrue(share.getStringExtra("courseListData")!!.contains("眼袋外切术要点"))
        assertEquals("3", share.getStringExtra("courseTotalCount")) // the lessons held
    }

    /**
     * The rules dialog's qiandao_desc must read the reward range. see_other_task opens the
     * gold-coin screen at page index 2.
     */
    @Test
    fun theCourseRulesLeadToTheGoldTasks() {
        val main = openMain()
        main.binding.getCourse.performClick()
        val rules = shown<HundredDoctorGetCourseRuleFragmentDialog>(main).requireView()
        assertEquals("金币+5-20", rules.findViewById<TextView>(R.id.qiandao_desc)!!.text.toString())
        rules.findViewById<View>(R.id.see_other_task)!!.performClick()
        val gold = Screens.startedIntent(MyGoldCoinActivity::class.java, main)
        assertEquals(2, gold.getIntExtra("currentPageIndex", 0))
    }

    /**
     * An unlocked lesson hides its unlock cover and plays at once. Its two discussions load, and
     * the catalogue button shows the category with its lesson count, 2, and opens the catalogue
     * list.
     */
    @Test
    fun aLessonShowsItsDiscussionsAndCatalogue() {
        val video = openVideo(601, "双眼皮切开术全程")
        assertEquals(View.GONE, video.findViewById<View>(R.id.unLuckToSeeVideo)!!.visibility)
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, video.binding.detailTopView.videoView.playerState)
        Screens.waitUntil { discussions(video.binding.recyclerView).size == 2 }
        assertTrue(StartApp.texts(video).contains("切开后第三天肿胀明显，冷敷要持续多久？"))
        assertEquals("眼部整形(2)", video.binding.catalogs.text.toString())
        video.binding.catalogs.performClick()
        val catalogue = shown<HundredDoctorVideoDetailCourseListDialogFragment>(video).requireView()
        Screens.waitUntil { shows(catalogue, "眼袋外切术要点") }
    }

    @Test
    fun aLockedLessonIsUnlockedWithGold() {
        val lessons = mapOf(601 to "双眼皮切开术全程", 602 to "眼袋外切术要点", 603 to "鼻综合手术联播")
        // Opens each lesson in turn and reports whether its unlock cover shows, where true means
        // the lesson is still locked.
        fun unlockShown(vararg tqIds: Int) = tqIds.map { openVideo(it, lessons[it]!!).findViewById<View>(R.id.unLuckToSeeVideo)!!.isShown }
        TestLogin.phoneLogin("13800000001") // 林医生, who unlocked 601 only and has no rejected discussion, which would hold the unlock back
        val main = openMain() // where the app learns that she is a certified doctor, whose lessons then open
        // The balance is 120 before the unlock. Unlocking 602 leaves 70 in the stored account, so
        // the unlock costs 120 − 50 = 70, which matches keyCount 50 in the gold log.
        Screens.waitUntil { main.binding.goldCoinNum.text == "120" }
        assertEquals(listOf(false, true, true), unlockShown(601, 602, 603))
        val video = openVideo(602, "眼袋外切术要点")
        video.findViewById<View>(R.id.unLuckToSeeVideo)!!.performClick()
        // ok_tv in the lock dialog confirms spending the gold.
        shown<HundredDoctorLockCourseDialog>(video).requireView().findViewById<View>(R.id.ok_tv)!!.performClick()
        Screens.waitUntil { video.findViewById<View>(R.id.unLuckToSeeVideo)!!.visibility == View.GONE }
        assertEquals(listOf(false), unlockShown(602))
        val account = (AppTestRunner.backend().data("appService/account/findSylavexMemberAccountByMemCard") as JsonArray)
            .map { it.asJsonObject }.first { it["memCard"].asString == "100001" }
        assertEquals(70, account["bylbGoldCount"].asInt)
        // The first entry of the gold log must be this spend: the card, the amount 50 and
        // changeType 2.
        val log = (AppTestRunner.backend().data("appService/account/findMyGoldLogList") as JsonArray)[0].asJsonObject
        assertEquals(listOf("100001", "50", "2"), listOf("memCard", "keyCount", "changeType").map { log[it].asString }) // listed under 支出
        // Unlocks are kept per user. After logging in as the other user, that user's own set
        // shows, with 602 still locked.
        TestLogin.phoneLogin("13800000003") // 王医师 unlocked 601 and 603, not 602
        assertEquals(listOf(false, true, false), unlockShown(601, 602, 603))
    }

    /**
     * A newly posted discussion comes back at the top as a third row, with tvStatus visible to
     * mark it as pending.
     */
    @Test
    fun aPostedDiscussionShowsAsPendingWhenTheLessonIsOpenedAgain() {
        val video = openVideo(601, "双眼皮切开术全程")
        video.binding.bottomBtn.performClick()
        // The reply screen is not started within the click itself, so the test polls until the
        // video screen has started an activity.
        Screens.waitUntil { shadowOf(video).peekNextStartedActivity() != null }
        val reply = Screens.started(ReplyActivity::class.java, video)
        reply.binding.editText.setText("术后冷敷与热敷的时机、切口缝合的层次、以及去脂量的判断，是本节课我学到的三个要点，请问老师重睑高度如何与患者沟通？")
        reply.binding.sendBtn.performClick()
        Screens.waitUntil { reply.isFinishing }
        val again = openVideo(601, "双眼皮切开术全程")
        Screens.waitUntil { discussions(again.binding.recyclerView).size == 3 }
        assertEquals(View.VISIBLE, discussions(again.binding.recyclerView)[0].findViewById<View>(R.id.tvStatus)!!.visibility)
    }

    @Test
    fun aDiscussionRepliedToFromTheLessonCountsTheReplyWhenReadAgain() {
        val question = "切开后第三天肿胀明显，冷敷要持续多久？"
        // text on a missing row gives null, and null.toString() is the string "null", so the waits
        // keep polling until the row shows.
        fun count(video: HundredDoctorVideoDetailActivity) =
            discussions(video.binding.recyclerView).firstOrNull { shows(it, question) }?.findViewById<TextView>(R.id.tvReplyCount)?.text.toString()
        val video = openVideo(601, "双眼皮切开术全程")
        Screens.waitUntil { count(video) == "共1条讨论 >>" }
        // auditingStatusContainer on the question row opens its discussion.
        rowOf(video.binding.recyclerView, question).findViewById<View>(R.id.auditingStatusContainer)!!.performClick()
        val discuss = Screens.started(HundredDoctorDiscussDetailActivity::class.java, video)
        // No tap is made on the discussion page: opening it from the container is expected to
        // start the reply screen by itself.
        Screens.waitUntil { shadowOf(discuss).peekNextStartedActivity() != null }
        val reply = Screens.started(ReplyActivity::class.java, discuss)
        reply.binding.editText.setText("睡觉时垫高枕头，消肿会快一些。")
        reply.binding.sendBtn.performClick()
        Screens.waitUntil { reply.isFinishing }
        val again = openVideo(601, "双眼皮切开术全程")
        // The reply to the discussion raises the lesson row's count from 1 to 2.
        Screens.waitUntil { count(again) == "共2条讨论 >>" }
    }

    /**
     * queuedPopup dismisses the other popups until the tips dialog shows. The tips dialog must
     * show the rejection, its reason, the rejected text and the lesson's duration.
     */
    @Test
    fun theMainPageTellsOfMyRejectedDiscussion() {
        val main = openMain()
        queuedPopup<HundredDoctorVideoDetailTipsFragmentDialog>(main)
        assertTrue(StartApp.texts(main).containsAll(listOf("讨论被驳回", "驳回原因：内容过短，请围绕视频总结知识点", "这节课讲得很好", "时长:18:20")))
    }

    @Test
    fun theMainPageShowsTheNewCases() {
        val main = openMain()
        queuedPopup<NewCaseInsertDialog>(main)
        Screens.waitUntil { StartApp.texts(main).contains("注射 眉间纹肉毒素治疗一例") } // case 301, its category before its title
    }

    /**
     * Deleting the rejected discussion removes its row and empties the backend's list of the
     * user's comments.
     */
    @Test
    fun aRejectedDiscussionIsDeleted() {
        val video = openVideo(601, "双眼皮切开术全程")
        Screens.waitUntil { discussions(video.binding.recyclerView).size == 2 }
        val rejected = rowOf(video.binding.recyclerView, "这节课讲得很好")
        rejected.findViewById<View>(R.id.delete)!!.performClick()
        shown<DeleteFragmentDialog>(video).requireView().findViewById<View>(R.id.rightBtn)!!.performClick()
        Screens.waitUntil { discussions(video.binding.recyclerView).size == 1 }
        assertTrue(AppTestRunner.backend().data("appService/baiyi/getBaiyiMyCommentListWithApp").asJsonArray.isEmpty)
    }

    /**
     * The collect label changes as soon as it is tapped, and a freshly opened screen reads the
     * collected state back.
     */
    @Test
    fun aCollectedLessonShowsCollectedWhenOpenedAgain() {
        val collect = openVideo(601, "双眼皮切开术全程").findViewById<TextView>(R.id.collect)!!
        assertEquals("收藏", collect.text.toString())
        collect.performClick()
        Screens.waitUntil { collect.text.toString() == "已收藏" }
        assertEquals("已收藏", openVideo(601, "双眼皮切开术全程").findViewById<TextView>(R.id.collect)!!.text.toString())
    }

    @Test
    fun aChosenSpeedShowsOnTheLessonsSpeedButton() {
        val video = openVideo(601, "双眼皮切开术全程")
        video.binding.mediaSpeed.performClick()
        // type_4_layout in the speed sheet sets both the button label and the player's rate to
        // 1.5.
        shown<SetSpeedBottomDialog>(video).requireView().findViewById<View>(R.id.type_4_layout)!!.performClick()
        assertEquals("1.5倍", video.binding.mediaSpeed.text.toString())
        assertEquals(1.5f, video.binding.detailTopView.videoView.rate)
    }

    /**
     * On locked lesson 602, both the download button and the post button only show the unlock
     * toast.
     */
    @Test
    fun onlyAnUnlockedLessonIsDownloadedDiscussedOrWatchedOnAComputer() {
        val locked = openVideo(602, "眼袋外切术要点")
        locked.findViewById<View>(R.id.download)!!.performClick()
        assertEquals("请先解锁课程", ShadowToast.getTextOfLatestToast())
        // Clearing the toasts means the next assertion reads the toast from the post button and
        // not the one left by the download.
        ShadowToast.reset()
        locked.binding.bottomBtn.performClick()
        assertEquals("请先解锁课程", ShadowToast.getTextOfLatestToast())
        val video = openVideo(601, "双眼皮切开术全程")
        video.findViewById<View>(R.id.pc_see)!!.performClick()
        // On an unlocked lesson, pc_see opens a dialog whose see_code must show the fixture code.
        assertEquals("482913", shown<SeeOnComputerDialog>(video).requireView().findViewById<TextView>(R.id.see_code)!!.text.toString())
    }

    @Test
    fun aLessonDownloadedFromItsPageIsListedInMyDownloads() {
        OkDownloader.getInstance().runnableList.clear() // the download queue of a fresh app process
        val video = openVideo(601, "双眼皮切开术全程")
        video.findViewById<View>(R.id.download)!!.performClick()
        val sheet = shown<CacheDialogFragment>(video).requireView()
        // Tapping the lesson in the cache sheet starts its download. The wait needs exactly one
        // task in the queue, and that task must be complete.
        tapText(sheet, "双眼皮切开术全程")
        Screens.waitUntil { OkDownloader.getInstance().runnableList.singleOrNull()?.taskStatus() == DownloadTaskStatus.COMPLETE }
        // seeCache opens the downloads screen, which must list one lesson with one item cached.
        sheet.findViewById<View>(R.id.seeCache)!!.performClick()
        val downloads = Screens.started(CourseCacheActivity::class.java, video)
        Screens.waitUntil { shows(downloads.binding.recyclerView, "共1课时 已缓存1节") }
        assertTrue(shows(downloads.binding.recyclerView, "双眼皮切开术全程"))
    }

    /**
     * edit on the rejected row opens the reply screen with the rejected text already filled in.
     * Sending new text replaces the discussion rather than adding one, so two rows remain and the
     * new text shows as pending.
     */
    @Test
    fun aRejectedDiscussionReEditedShowsAsPendingWhenTheLessonIsOpenedAgain() {
        val video = openVideo(601, "双眼皮切开术全程")
        Screens.waitUntil { discussions(video.binding.recyclerView).size == 2 }
        rowOf(video.binding.recyclerView, "这节课讲得很好").findViewById<View>(R.id.edit)!!.performClick()
        val reply = Screens.started(ReplyActivity::class.java, video)
        assertEquals("这节课讲得很好", reply.binding.editText.text.toString())
        val text = "重睑切开术要点：一是设计高度与患者眼型匹配，二是去除眶隔脂肪要适量，三是缝合时注意睑板前筋膜的固定层次，术后冷敷四十八小时。"
        reply.binding.editText.setText(text)
        reply.binding.sendBtn.performClick()
        Screens.waitUntil { reply.isFinishing }
        val again = openVideo(601, "双眼皮切开术全程")
        Screens.waitUntil { discussions(again.binding.recyclerView).size == 2 && shows(again.binding.recyclerView, text) }
        assertEquals(View.VISIBLE, rowOf(again.binding.recyclerView, text).findViewById<View>(R.id.tvStatus)!!.visibility)
    }

    /**
     * This user has not watched enough of lesson 603, so the bottom button opens the check dialog
     * instead of the reply screen. The dialog shows the study time still needed and the progress
     * of 10%.
     */
    @Test
    fun postingBeforeHalfTheLessonIsWatchedIsRefused() {
        val video = openVideo(603, "鼻综合手术联播")
        video.binding.bottomBtn.performClick()
        shown<CheckCanPublishCommentDialog>(video)
        val tips = StartApp.texts(video)
        // The needed-time line is matched by its ending, and the whole text list is given as the
        // failure message.
        assertTrue(tips.toString(), tips.any { it.endsWith("您当前还需要继续学习16分30秒哦！") })
        assertTrue(tips.contains("10%"))
    }
}
