/*
 * Drives the programme's discussion screens end to end under Robolectric. Each test logs in a
 * fixture user through TestLogin, opens a screen through Screens, acts on its views and polls with
 * Screens.waitUntil until the test backend's answers reach the screen. openDiscussion and answer
 * are the shared steps. The first opens a discussion by its cId and returns once answer rows are
 * laid out. The second posts through ReplyActivity and hands that screen's result back to the
 * discussion by hand, because Robolectric does not deliver activity results itself. Popup tests
 * first clear the dialogs queued ahead of the one under test, and callNetwork plays a MethodCall
 * into a cached Flutter engine's network channel.
 */
package com.sylavex.mbeauty.hundred_doctor

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import android.widget.TextView
import com.google.gson.JsonArray
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.StartApp
import com.sylavex.mbeauty.business_module.case_library.CaseLibraryMainActivity
import com.sylavex.mbeauty.testing.rowOf
import com.sylavex.mbeauty.testing.textViews
import com.sylavex.mbeauty.course.shows
import com.sylavex.mbeauty.flutter.SylavexFlutterActivity
import com.sylavex.mbeauty.flutter.utils.FlutterEngineManager
import com.sylavex.mbeauty.hundred_doctor.dialog.HundredDoctorAnswerYourQuestionFragmentDialog
import com.sylavex.mbeauty.hundred_doctor.dialog.HundredDoctorDiscussSeekHelpFragmentDialog
import com.sylavex.mbeauty.hundred_doctor.fragment.DialogHundredDoctorDiscussSeekHelpFragment
import com.sylavex.mbeauty.qa.ReplyActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.view.dialog.CaseNewReplyDialog
import com.sylavex.mbeauty.view.dialog.DeleteFragmentDialog
import com.sylavex.mbeauty.view.dialog.NewCaseInsertDialog
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The programme's discussions: a thread and joining it, the "asks for your help", Flutter "answered you" and "your cases have new replies" popups, the Flutter case page's network channel. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class HundredDoctorDiscussTest {

    /**
     * Opens the discussion with this cId, 7001 unless another is given. It returns only once
     * discussions() finds at least one answer row, so a caller can read the list straight away but
     * needs a discussion that has answers.
     */
    private fun openDiscussion(cId: Int = 7001): HundredDoctorDiscussDetailActivity {
        val discuss = Screens.open(HundredDoctorDiscussDetailActivity::class.java) { HundredDoctorDiscussDetailActivity.launchActivity(it, cId) }
        Screens.waitUntil { discussions(discuss.binding.recyclerView).isNotEmpty() }
        return discuss
    }

    /** Posts [text] as a new answer through the bottom button's reply screen and hands its result back. */
    private fun answer(discuss: HundredDoctorDiscussDetailActivity, text: String) {
        discuss.binding.answerTv.performClick()
        val reply = Screens.started(ReplyActivity::class.java, discuss)
        reply.binding.editText.setText(text)
        reply.binding.sendBtn.performClick()
        // The reply screen finishes once its post has gone through. Waiting for that before
        // reading its result means resultCode and resultIntent are final.
        Screens.waitUntil { reply.isFinishing }
        // Robolectric never passes a finished activity's result to its opener. receiveResult
        // forwards the reply's request intent, code and data, and this is the only way the
        // discussion screen sees the posted answer.
        shadowOf(discuss).receiveResult(reply.intent, shadowOf(reply).resultCode, shadowOf(reply).resultIntent)
    }

    /**
     * Opening a lesson's question row starts its discussion with the answer and both doctors
     * shown. A second discussion, 7011, must then show a header count that matches its three rows.
     */
    @Test
    fun aLessonsDiscussionOpensWithItsAnswers() {
        TestLogin.phoneLogin("13800000003")
        val video = Screens.open(HundredDoctorVideoDetailActivity::class.java) { HundredDoctorVideoDetailActivity.launchActivity(it, 601) }
        Screens.waitUntil { shows(video.binding.recyclerView, "切开后第三天肿胀明显，冷敷要持续多久？") }
        rowOf(video.binding.recyclerView, "切开后第三天肿胀明显，冷敷要持续多久？").performClick()
        val discuss = Screens.started(HundredDoctorDiscussDetailActivity::class.java, video)
        Screens.waitUntil { StartApp.texts(discuss).contains("前48小时冷敷，之后改热敷，一般一周明显消肿。") }
        assertTrue(StartApp.texts(discuss).containsAll(listOf("讨论（1）", "林医生", "陈教授")))
        val asked = openDiscussion(7011) // a question with three answers
        // discussions() only counts rows that have an iv_content view, so the header's count is
        // compared with answer rows and not with other list items.
        Screens.waitUntil { discussions(asked.binding.recyclerView).size == 3 }
        assertTrue(StartApp.texts(asked).contains("讨论（3）"))
    }

    /**
     * A first page holding a full 20 answers makes the screen offer more. The 21st answer appears
     * only after the list has been pulled past its end.
     */
    @Test
    fun aFullFirstPageOfAnswersLoadsTheNextPage() {
        TestLogin.phoneLogin("13800000003")
        val discuss = openDiscussion(7021) // a question with 21 answers, one more than a page
        Screens.waitUntil { discussions(discuss.binding.recyclerView).size == 20 }
        Screens.pullUp(discuss.binding.refreshLayout) // scrolls the list to its end
        // Runs the work that the first pull posted on the main looper, so the second pull starts
        // from the scrolled-to-end state.
        shadowOf(Looper.getMainLooper()).idle()
        Screens.pullUp(discuss.binding.refreshLayout) // pulls past the end, which asks for the next page
        Screens.waitUntil { discussions(discuss.binding.recyclerView).size == 21 }
    }

    /**
     * pullUpOffline makes the next-page load fail. The count is read straight after it, so the 20
     * answers from the first page must still be there when the loading has ended.
     */
    @Test
    fun aNextPageOfAnswersThatCannotLoadEndsTheLoadingAndKeepsTheAnswers() {
        TestLogin.phoneLogin("13800000003")
        val discuss = openDiscussion(7021) // 21 answers, one more than a page
        Screens.waitUntil { discussions(discuss.binding.recyclerView).size == 20 }
        Screens.pullUpOffline(discuss.binding.refreshLayout)
        assertEquals(20, discussions(discuss.binding.recyclerView).size)
    }

    /**
     * Guards against an answer being loaded twice. The viewer's own answer under review plus 20
     * answers make 21 rows on page one, and page two adds one to make 22. Deleting the viewer's
     * answer leaves 21, and a further pull for a page past the last one must add nothing back.
     */
    @Test
    fun deletingMyAnswerAfterTheNextPageLoadedLoadsNoAnswerTwice() {
        TestLogin.phoneLogin("13800000004")
        val discuss = openDiscussion(7021) // 21 answers, one more than a page, and mine under review above them
        Screens.waitUntil { discussions(discuss.binding.recyclerView).size == 21 }
        Screens.pullUp(discuss.binding.refreshLayout) // scrolls the list to its end
        shadowOf(Looper.getMainLooper()).idle()
        Screens.pullUp(discuss.binding.refreshLayout) // pulls past the end, which asks for the next page
        Screens.waitUntil { discussions(discuss.binding.recyclerView).size == 22 }
        // Idles a second of looper time, so the delete below is not tapped while the loading
        // footer of the previous page is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the footer of that load closes
        // iv_del is the delete button on the viewer's own answer row. The DeleteFragmentDialog's
        // rightBtn confirms the delete.
        rowOf(discuss.binding.recyclerView, "每天早晚各冷敷一次。").findViewById<View>(R.id.iv_del)!!.performClick()
        shown<DeleteFragmentDialog>(discuss).requireView().findViewById<View>(R.id.rightBtn)!!.performClick()
        Screens.waitUntil { discussions(discuss.binding.recyclerView).size == 21 }
        Screens.pullUp(discuss.binding.refreshLayout) // pulls past the end again, which asks for the page after the last one: there is none
        // the load ends, or its "no data" message shows
        Screens.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); !discuss.binding.refreshLayout.isLoading || ShadowToast.getTextOfLatestToast() == "暂无数据" }
        // The row count is still 21, so the pull after the delete neither repeated an answer nor
        // lost one.
        assertEquals(21, discussions(discuss.binding.recyclerView).size)
    }

    /**
     * Expanding a reply thread must not make the next post a reply inside it. The new text becomes
     * a fourth answer and shows as the first row.
     */
    @Test
    fun aDiscussionPostedAfterMoreRepliesIsAnAnswerOfItsOwn() {
        TestLogin.phoneLogin("13800000003")
        val discuss = openDiscussion(7011) // its first answer has five replies, four shown
        // The first answer shows four of its five replies, so the expand link names the one left
        // over. The link goes away once it has expanded.
        textViews(discuss.binding.recyclerView, "展开更多回复（1条）").single().performClick()
        Screens.waitUntil { textViews(discuss.binding.recyclerView, "展开更多回复（1条）").isEmpty() }
        answer(discuss, "术后一周内避免剧烈运动。")
        assertEquals(4, discussions(discuss.binding.recyclerView).size)
        assertTrue(shows(discussions(discuss.binding.recyclerView).first(), "术后一周内避免剧烈运动。"))
    }

    /**
     * relation_hundred_doctors is the lesson card on the discussion page. Tapping it starts the
     * video screen with 601 in the tqId extra.
     */
    @Test
    fun theDiscussionsLessonCardOpensTheLessonsVideo() {
        TestLogin.phoneLogin("13800000003")
        val discuss = openDiscussion()
        discuss.window.decorView.findViewById<View>(R.id.relation_hundred_doctors)!!.performClick()
        val video = Screens.startedIntent(HundredDoctorVideoDetailActivity::class.java, discuss)
        assertEquals(601, video.getIntExtra("tqId", 0))
    }

    @Test
    fun joiningTheDiscussionAddsMyAnswerAndKeepsIt() {
        TestLogin.phoneLogin("13800000003")
        val discuss = openDiscussion()
        answer(discuss, "冷敷时注意隔一层纱布，避免冻伤。")
        Screens.waitUntil { StartApp.texts(discuss).contains("冷敷时注意隔一层纱布，避免冻伤。") }
        // Each poll calls openDiscussion again, so the count of two comes from a freshly loaded
        // screen and shows that the post reached the backend.
        Screens.waitUntil { discussions(openDiscussion().binding.recyclerView).size == 2 }
    }

    /**
     * Tapping an answer row itself, rather than the bottom button, opens the reply screen for that
     * answer. The screen must receive objType 13.
     */
    @Test
    fun replyingToAnAnswerShowsTheReplyUnderItWhenReadAgain() {
        TestLogin.phoneLogin("13800000003")
        val discuss = openDiscussion()
        rowOf(discuss.binding.recyclerView, "前48小时冷敷，之后改热敷，一般一周明显消肿。").performClick()
        val reply = Screens.started(ReplyActivity::class.java, discuss)
        assertEquals(13, reply.intent.getIntExtra("objType", 0))
        reply.binding.editText.setText("热敷温度多少合适？")
        reply.binding.sendBtn.performClick()
        Screens.waitUntil { reply.isFinishing }
        // The result is forwarded by hand, as in answer().
        shadowOf(discuss).receiveResult(reply.intent, shadowOf(reply).resultCode, shadowOf(reply).resultIntent)
        Screens.waitUntil { StartApp.texts(discuss).any { it.contains("热敷温度多少合适？") } }
        val again = openDiscussion()
        Screens.waitUntil { StartApp.texts(again).contains("热敷温度多少合适？") }
        // After a fresh load, replyNum on the answer's row counts the new reply as 1.
        assertEquals("1", rowOf(again.binding.recyclerView, "前48小时冷敷，之后改热敷，一般一周明显消肿。").findViewById<TextView>(R.id.replyNum)!!.text.toString())
    }

    /**
     * The help popup comes after other popups in the main page's queue. Each poll closes those
     * popups and then looks for the help dialog's view showing the question.
     */
    @Test
    fun aQuestionAskingForMyHelpOpensItsDiscussion() {
        TestLogin.phoneLogin("13800000001")
        val main = openMain()
        lateinit var help: View
        Screens.waitUntil {
            // the "answered you", new-replies and new-cases popups come first in the queue: the user closes them
            closeThePopupsBeforeHelp(main)
            // help keeps the view from the same poll that found the question, so the row below is
            // looked up in a view already known to show it.
            main.supportFragmentManager.fragments.filterIsInstance<HundredDoctorDiscussSeekHelpFragmentDialog>().firstOrNull()?.view?.also { help = it }
                ?.let { shows(it, "切开后第三天肿胀明显，冷敷要持续多久？") } == true
        }
        rowOf(help, "切开后第三天肿胀明显，冷敷要持续多久？").performClick()
        // The question's row opens discussion 7001.
        assertEquals(7001, Screens.started(HundredDoctorDiscussDetailActivity::class.java, main).intent.getIntExtra("cId", 0))
    }

    /**
     * The viewer owns one of the discussion's two answers. After the delete, one answer is left on
     * this screen and again on a freshly opened one, so the backend lost it too.
     */
    @Test
    fun deletingMyAnswerTakesItOffTheDiscussion() {
        TestLogin.phoneLogin("13800000004")
        val discuss = openDiscussion()
        val mine = rowOf(discuss.binding.recyclerView, "冷敷每次15分钟，间隔1小时。")
        mine.findViewById<View>(R.id.iv_del)!!.performClick()
        shown<DeleteFragmentDialog>(discuss).requireView().findViewById<View>(R.id.rightBtn)!!.performClick()
        Screens.waitUntil { !shows(discuss.binding.recyclerView, "冷敷每次15分钟，间隔1小时。") }
        assertEquals(1, discussions(discuss.binding.recyclerView).size)
        assertEquals(1, discussions(openDiscussion().binding.recyclerView).size)
    }

    /**
     * The help popup holds two child pages that are told apart by flag. After sorting by flag,
     * page 0 lists the questions waiting for an answer and page 1 the ones put off. Pressing
     * tv_noAnswer moves a question from the first page to the second.
     */
    @Test
    fun notNowMovesAQuestionToTheUnansweredTabWhereIWantToAnswerOpensIt() {
        TestLogin.phoneLogin("13800000001")
        val main = openMain()
        val question = "切开后第三天肿胀明显，冷敷要持续多久？"
        lateinit var pages: List<DialogHundredDoctorDiscussSeekHelpFragment>
        Screens.waitUntil {
            closeThePopupsBeforeHelp(main)
            // The pages are child fragments of the help dialog, not of the activity, so they are
            // collected through each dialog's childFragmentManager.
            pages = main.supportFragmentManager.fragments.filterIsInstance<HundredDoctorDiscussSeekHelpFragmentDialog>().flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<DialogHundredDoctorDiscussSeekHelpFragment>().sortedBy { it.flag }
            // The wait needs both pages, and the first one must already show the question, before
            // its row is used.
            pages.size == 2 && pages[0].view?.let { shows(it, question) } == true
        }
        rowOf(pages[0].requireView(), question).findViewById<View>(R.id.tv_noAnswer)!!.performClick()
        Screens.waitUntil { shows(pages[1].requireView(), question) }
        assertFalse(shows(pages[0].requireView(), question))
        // answer_count on page 1 gives the moved question one answer and the other question none.
        assertEquals(listOf("已有1人回答", "已有0人回答"), listOf(question, "埋线重睑和切开重睑怎么给患者建议？")
            .map { rowOf(pages[1].requireView(), it).findViewById<TextView>(R.id.answer_count)!!.text.toString() })
        // tv_iWantAnswer on the put-off question opens its discussion, 7001.
        rowOf(pages[1].requireView(), question).findViewById<View>(R.id.tv_iWantAnswer)!!.performClick()
        assertEquals(7001, Screens.started(HundredDoctorDiscussDetailActivity::class.java, main).intent.getIntExtra("cId", 0))
    }

    /**
     * The Flutter popup gets its list of answers through a setListData call sent to its engine. A
     * jumpToHundredDoctorDiscussDetail call coming back on the cell channel opens the discussion
     * it names.
     */
    @Test
    fun theFlutterAnswersPopupGetsTheAnswersAndOpensTheDiscussion() {
        TestLogin.phoneLogin("13800000001")
        val main = openMain()
        // the programme's other popups may come first in the queue: closing them lets it go on
        Screens.waitUntil {
            // Every dialog except the Flutter popup is dismissed on each poll, until that popup
            // has been added.
            main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it !is HundredDoctorAnswerYourQuestionFragmentDialog }.forEach { it.dismiss() }
            main.supportFragmentManager.fragments.any { it is HundredDoctorAnswerYourQuestionFragmentDialog }
        }
        // The engine is looked up in FlutterEngineCache under the dialog's class name.
        val engine = FlutterEngineCache.getInstance().get("HundredDoctorAnswerYourQuestionFragmentDialog")!!
        // The first setListData call made to Dart must carry the answer text.
        val sent = engine.dartExecutor.sentCalls.first { it.method == "setListData" }
        assertTrue(sent.arguments.toString().contains("前48小时冷敷"))
        // Plays an incoming call on the cell channel with the discussion id as its argument. The
        // null result means no reply is awaited.
        engine.dartExecutor.handleIncoming("dev.flutter.example/cell", MethodCall("jumpToHundredDoctorDiscussDetail", 7001), null)
        assertEquals(7001, Screens.started(HundredDoctorDiscussDetailActivity::class.java, main).intent.getIntExtra("cId", 0))
    }

    /**
     * The new-replies popup names the case and its count of new replies. Its moreTv opens the case
     * library with position 2 in the intent.
     */
    @Test
    fun theNewRepliesPopupListsMyCasesAndOpensThemInTheCaseLibrary() {
        TestLogin.phoneLogin("13800000001") // 林医生, a certified doctor, whose case has new replies
        val main = openMain()
        // the programme's other popups may come first in the queue: closing them lets it go on
        Screens.waitUntil {
            main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it !is CaseNewReplyDialog }.forEach { it.dismiss() }
            // The wait also needs the popup's view, so that requireView below does not run before
            // the popup has been laid out.
            main.supportFragmentManager.fragments.any { it is CaseNewReplyDialog && it.view != null }
        }
        val popup = main.supportFragmentManager.fragments.first { it is CaseNewReplyDialog }.requireView()
        assertTrue(StartApp.texts(main).containsAll(listOf("您的病例有新回复", "【光子嫩肤改善色斑】有3条新回复")))
        popup.findViewById<View>(R.id.moreTv)!!.performClick()
        assertEquals(2, Screens.started(CaseLibraryMainActivity::class.java, main).intent.getIntExtra("position", 0))
    }

    /** Opens the Flutter case page as the case library does and calls [method] on its network channel; gives the answer. */
    private fun callNetwork(method: String, arguments: Any?): String {
        // withCachedEngine builds only on an engine that is already in the cache, so the engine is
        // registered first under the same key.
        FlutterEngineManager.addEngineCache("publishCasePageEngine", "showPublishCasePageApp")
        val intent = SylavexFlutterActivity.withCachedEngine("publishCasePageEngine").build(Screens.host())
        val page = Robolectric.buildActivity(SylavexFlutterActivity::class.java, intent).setup().get()
        var answer: String? = null
        // Each of the three outcomes sets answer: success to the result as a string, error to its
        // message, and notImplemented to a fixed word. Once answer is set, the wait below ends.
        val result = object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result.toString() }
            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) { answer = errorMessage }
            override fun notImplemented() { answer = "notImplemented" }
        }
        page.flutterEngine.dartExecutor.handleIncoming("com.sylavex.mbeauty.flutter/network", MethodCall(method, arguments), result)
        // The channel may answer later, after a backend call, so the result is polled for rather
        // than read at once.
        Screens.waitUntil { answer != null }
        return answer!!
    }

    /**
     * network_base_constant returns JSON built from the logged-in user. memToken must be that
     * user's token, and the build fields must be present, with IS_RELEASE true.
     */
    @Test
    fun theFlutterCasePageGetsTheLoggedInUsersRequestParameters() {
        val user = TestLogin.phoneLogin("13800000003")
        val base = JSONObject(callNetwork("network_base_constant", null))
        assertEquals(user.memToken, base.optString("memToken"))
        assertTrue(base.getBoolean("IS_RELEASE") && base.has("verName") && base.has("ver"))
    }

    /**
     * saveCaseInfo takes the case as a map of fields. A successful reply contains the
     * submit-success text, and the backend's case index then holds the case under memCard 100003.
     */
    @Test
    fun theFlutterCasePageSavesACaseThroughItsNetworkChannel() {
        TestLogin.phoneLogin("13800000003")
        val case = hashMapOf<String, Any>("id" to 0, "caseTitle" to "下睑袋外切一例", "caseDescribe" to "术后一周复查", "patientName" to "张女士",
            "patientSex" to "女", "patientAge" to "45", "visitDateStr" to "2026-12-01", "visitArea" to "上海", "patientComplaint" to "下睑膨隆",
            "historyOfPresentIllness" to "无", "primaryDiagnosis" to "眼袋", "treatmentPlan" to "外切去脂", "isAnonymous" to 1)
        val answer = callNetwork("saveCaseInfo", case)
        assertTrue(answer, answer.contains("提交成功"))
        val saved = (AppTestRunner.backend().data("appService/case/index") as JsonArray).map { it.asJsonObject }
        assertTrue(saved.any { it["caseTitle"]?.asString == "下睑袋外切一例" && it["memCard"].asString == "100003" })
    }

    /** Closes the "answered you", new-replies and new-cases popups, which come before the help popup in the queue. */
    private fun closeThePopupsBeforeHelp(main: HundredDoctorMainActivity) {
        // The Flutter popup is closed through its own close button, while the other two are
        // dismissed directly. The safe calls do nothing when a popup or its view is not there yet,
        // so this can run on every poll.
        main.supportFragmentManager.fragments.filterIsInstance<HundredDoctorAnswerYourQuestionFragmentDialog>().firstOrNull()?.view?.findViewById<View>(R.id.close)?.performClick()
        main.supportFragmentManager.fragments.filterIsInstance<CaseNewReplyDialog>().forEach { it.dismiss() }
        main.supportFragmentManager.fragments.filterIsInstance<NewCaseInsertDialog>().forEach { it.dismiss() }
    }
}
