/*
 * Drives the case library screen as a user would, one scenario per test, against the data
 * AppTestRunner serves for each phone login. Every test logs in first and opens the library
 * through openLibrary. It then finds its tabs and dialogs among the activity's
 * supportFragmentManager fragments, and waits with Screens.waitUntil until lists reach a known
 * item count before reading texts. Taps go to real views or adapter rows, and Screens.started
 * checks which activity a tap opened and returns it. The Flutter test also reads the calls the
 * native side sent to the cached publish engine, and feeds one call back as if Dart had made it.
 */
package com.sylavex.mbeauty.business_module.case_library

import android.view.View
import android.widget.TextView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.business_module.case_library.fragment.AllCaseFragment
import com.sylavex.mbeauty.business_module.case_library.fragment.MyPublishCaseFragment
import com.sylavex.mbeauty.flutter.SylavexFlutterActivity
import com.sylavex.mbeauty.flutter.utils.FlutterEngineManager
import com.sylavex.mbeauty.testing.listShows
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.testing.tapRow
import com.sylavex.mbeauty.mine.CertificationActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.view.dialog.RejectCaseReViewDialog
import com.sylavex.mbeauty.view.dialog.TitleAndDescTipsFragmentDialog
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The case library's home: open to physicians only; the cases by category; my rejected case opened from its notice and deleted; the cases I discussed; my cases by review state; a case published through the Flutter page. */
@RunWith(AppTestRunner::class)
class CaseLibraryMainTest {

    /**
     * Starts CaseLibraryMainActivity through its own launchActivity entry point, so each test gets
     * the intent the app builds, and returns the running activity.
     */
    private fun openLibrary() =
        Screens.open(CaseLibraryMainActivity::class.java) { CaseLibraryMainActivity.launchActivity(it) }

    @Test
    fun aUserWhoIsNoPhysicianIsSentToCertificationAndLeaves() {
        TestLogin.phoneLogin("13800000001")
        val library = openLibrary()
        // The tips dialog is added only after the library has loaded, so the test waits for it;
        // requireView on the next line throws if the dialog's view is not yet created.
        Screens.waitUntil { library.supportFragmentManager.fragments.any { it is TitleAndDescTipsFragmentDialog } }
        val tips = library.supportFragmentManager.fragments.first { it is TitleAndDescTipsFragmentDialog }.requireView()
        assertEquals("该模块仅对医师开放", tips.findViewById<TextView>(R.id.desc)!!.text.toString())
        // Tapping ok leaves the tips view in place: the close tap two lines down still reaches it,
        // and only that close tap makes the library finish.
        tips.findViewById<View>(R.id.ok_btn)!!.performClick()
        Screens.started(CertificationActivity::class.java, library)
        tips.findViewById<View>(R.id.close)!!.performClick()
        Screens.waitUntil { library.isFinishing }
    }

    @Test
    fun physicianSeesTheCasesOfACategoryAndOpensOne() {
        TestLogin.phoneLogin("13800000003")
        val library = openLibrary()
        // first() takes the first AllCaseFragment in the manager's list; the discussions test
        // takes the second, so these lookups depend on the order the tabs were added.
        val all = library.supportFragmentManager.fragments.filterIsInstance<AllCaseFragment>().first()
        // Both adapters load separately; waiting on both counts (2 cases, 3 tags) keeps the tag
        // tap below from landing on a list not yet filled.
        Screens.waitUntil { all.binding.recyclerView.adapter!!.itemCount == 2 && all.binding.tagRecyclerView.adapter!!.itemCount == 3 }
        assertTrue(listShows(all.binding.recyclerView, "眉间纹肉毒素治疗一例"))

        // Row 2 is the third tag; choosing it narrows the case list from 2 rows to 1.
        tapRow(all.binding.tagRecyclerView, 2)
        Screens.waitUntil { all.binding.recyclerView.adapter!!.itemCount == 1 }
        assertTrue(listShows(all.binding.recyclerView, "光子嫩肤改善色斑"))
        // The tap goes to the card view inside row 0, not to the row itself.
        row(all.binding.recyclerView, 0).findViewById<View>(R.id.case_library_card_view)!!.performClick()
        Screens.started(CaseLibraryDetailActivity::class.java, library)
    }

    @Test
    fun rejectedCaseNoticeOpensTheCaseAndDeletingItTakesItOffMyCases() {
        TestLogin.phoneLogin("13800000004")
        val library = openLibrary()
        val mine = library.supportFragmentManager.fragments.filterIsInstance<MyPublishCaseFragment>().first()
        // The three cases and the reject notice arrive independently, so both must be present
        // before the notice is read.
        Screens.waitUntil {
            mine.binding.recyclerView.adapter!!.itemCount == 3 &&
                library.supportFragmentManager.fragments.any { it is RejectCaseReViewDialog }
        }
        val notice = library.supportFragmentManager.fragments.first { it is RejectCaseReViewDialog }.requireView()
        assertEquals("您提交的病例【下颌线填充】审核未通过", notice.findViewById<TextView>(R.id.title)!!.text.toString())
        notice.findViewById<View>(R.id.operation_btn)!!.performClick()
        // operation_btn on the notice opens the rejected case's detail; the delete button is used
        // only once the bottom operation layout has become visible.
        val detail = Screens.started(CaseLibraryDetailActivity::class.java, library)
        Screens.waitUntil { detail.binding.bottomOperationLayout.visibility == View.VISIBLE }

        detail.binding.delete.performClick()
        Screens.waitUntil { detail.isFinishing }
        // Deleting finishes the detail screen, and the list then drops from 3 rows to 2, without
        // the deleted title.
        Screens.waitUntil { mine.binding.recyclerView.adapter!!.itemCount == 2 }
        assertTrue(!listShows(mine.binding.recyclerView, "下颌线填充"))
    }

    @Test
    fun discussionsTabListsTheCasesIJoinedAndMyCasesFilterByReviewState() {
        TestLogin.phoneLogin("13800000004")
        val library = openLibrary()
        // Index 1 is the second AllCaseFragment, the list of cases this user took part in.
        val joined = library.supportFragmentManager.fragments.filterIsInstance<AllCaseFragment>()[1]
        val mine = library.supportFragmentManager.fragments.filterIsInstance<MyPublishCaseFragment>().first()
        Screens.waitUntil { joined.binding.recyclerView.adapter!!.itemCount == 1 && mine.binding.recyclerView.adapter!!.itemCount == 3 }
        assertTrue(listShows(joined.binding.recyclerView, "光子嫩肤改善色斑"))

        // Row 1 of the review-state filter leaves one of this user's three cases; the publish test
        // uses the same row to find its new case.
        tapRow(mine.binding.filterView.findViewById(R.id.filterRv)!!, 1)
        Screens.waitUntil { mine.binding.recyclerView.adapter!!.itemCount == 1 }
        assertTrue(listShows(mine.binding.recyclerView, "痤疮综合治疗"))
    }

    @Test
    fun aCasePublishedOnTheFlutterPageIsListedUnderReview() {
        TestLogin.phoneLogin("13800000003")
        // the main screen warms the publish page's engine
        FlutterEngineManager.addEngineCache("publishCasePageEngine", "showPublishCasePageApp")
        val dart = FlutterEngineCache.getInstance().get("publishCasePageEngine")!!.dartExecutor
        // sentCalls grows with every call sent to Dart; remembering its size here lets the checks
        // below drop the calls made before the library opened.
        val before = dart.sentCalls.size
        val library = openLibrary()
        // The library sends the tag list to the publish engine on its own, so the test waits for a
        // tagData call and then checks that it carries a known tag.
        Screens.waitUntil { dart.sentCalls.drop(before).any { it.method == "tagData" } }
        assertTrue(dart.sentCalls.drop(before).first { it.method == "tagData" }.arguments.toString().contains("眼整形"))

        library.binding.publishCaseLayout.performClick()
        val page = Screens.started(SylavexFlutterActivity::class.java, library)
        // By the time the Flutter page has started, the last call sent to Dart is initData.
        assertEquals("initData", dart.sentCalls.last().method)
        var answer: Any? = null
        val case = hashMapOf<String, Any>("id" to 0, "caseTitle" to "鼻唇沟玻尿酸填充", "caseDescribe" to "注射后即刻改善", "patientName" to "李女士",
            "patientSex" to "女", "patientAge" to "38", "visitDateStr" to "2026-12-10", "visitArea" to "上海", "patientComplaint" to "法令纹深",
            "historyOfPresentIllness" to "无", "primaryDiagnosis" to "鼻唇沟凹陷", "treatmentPlan" to "玻尿酸填充", "isAnonymous" to 0, "tagsId" to "1")
        // handleIncoming runs the native handler of the network channel as if Dart had invoked
        // saveCaseInfo with this map; the Result stores the success value, the error message or
        // notImplemented, so the wait below ends on any outcome.
        page.flutterEngine.dartExecutor.handleIncoming("com.sylavex.mbeauty.flutter/network", MethodCall("saveCaseInfo", case), object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result }
            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) { answer = errorMessage }
            override fun notImplemented() { answer = "notImplemented" }
        })
        Screens.waitUntil { answer != null }
        // answer is also the failure message, so a rejected save shows what came back.
        assertTrue(answer.toString(), answer.toString().contains("提交成功"))

        val mine = library.supportFragmentManager.fragments.filterIsInstance<MyPublishCaseFragment>().first()
        // After saving, row 1 of the filter lists just the new case.
        tapRow(mine.binding.filterView.findViewById(R.id.filterRv)!!, 1)
        Screens.waitUntil { mine.binding.recyclerView.adapter!!.itemCount == 1 }
        assertTrue(listShows(mine.binding.recyclerView, "鼻唇沟玻尿酸填充"))
    }
}
