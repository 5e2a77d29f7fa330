/*
 * Exercises custom course packages against the test backend on a tall screen. The tests cover
 * browsing courses by college and category, choosing a package to pay for, and listing bought
 * packages with their invoice state. They also request an invoice and choose courses for a bought
 * package, either directly or through search. packages opens the browsing page and waits for the
 * first category's two courses; boughtPackages goes on from there to the bought list and waits for
 * its two rows. Tests that change data reopen a screen afterwards to show the backend kept the
 * change.
 */
package com.sylavex.mbeauty.customPackage

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.MallScreens.count
import com.sylavex.mbeauty.busniess.MallScreens.dialog
import com.sylavex.mbeauty.busniess.MallScreens.click
import com.sylavex.mbeauty.busniess.MallScreens.recycler
import com.sylavex.mbeauty.busniess.MallScreens.text
import com.sylavex.mbeauty.busniess.MallScreens.texts
import com.sylavex.mbeauty.busniess.SettlementDeskActivity
import com.sylavex.mbeauty.busniess.activity.InVoiceEditActivity
import com.sylavex.mbeauty.testing.deliverResult
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.app.AlertDialog

/** Custom packages: their courses, buying one, my packages, choosing courses, the invoice. */
@RunWith(AppTestRunner::class)
// the filter lists sit below the page's other parts: a tall screen gives them room
@Config(qualifiers = "w360dp-h2000dp")
class CustomPackageTest {

    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    /** The packages page with the first college's first category of courses loaded. */
    private fun packages(): CustomPackageActivity {
        val page = Screens.open(CustomPackageActivity::class.java) { CustomPackageActivity.launchActivity(it) }
        // The first category of the first college is loaded by default and holds two courses.
        Screens.waitUntil { count(recycler(page, R.id.recyclerView)) == 2 }
        return page
    }

    private fun boughtPackages(): BuyCPActivity {
        val page = packages()
        click(page, R.id.cpCourseTv)
        val bought = Screens.started(BuyCPActivity::class.java, page)
        Screens.waitUntil { count(recycler(bought, R.id.recyclerView)) == 2 }
        return bought
    }

    @Test
    fun aCategoryShowsItsCourses() {
        val page = packages()
        assertEquals(listOf("面部危险区域解剖", "颞部与眶周层次"), texts(recycler(page, R.id.recyclerView), R.id.title))
        val colleges = recycler(page, R.id.top_condition_recyclerView)
        assertEquals(listOf("注射美容学院", "皮肤管理学院"), texts(colleges, R.id.title))
        val categories = recycler(page, R.id.bottom_condition_recyclerView)
        assertEquals(listOf("基础解剖", "填充技术"), texts(categories, R.id.title))
        // Choosing the second category reloads the list, which then holds a single course.
        row(categories, 1).performClick()
        Screens.waitUntil { count(recycler(page, R.id.recyclerView)) == 1 }
        assertEquals(listOf("玻尿酸填充的进针层次"), texts(recycler(page, R.id.recyclerView), R.id.title))
    }

    @Test
    fun aChosenPackageGoesToItsCheckout() {
        val page = packages()
        click(page, R.id.cpSelectTv)
        val box = dialog(page, "CPSelectDialog")
        // Paying with no package ticked only toasts a prompt and stays on the page.
        click(box, R.id.payTv)
        assertEquals("请选择套餐", ShadowToast.getTextOfLatestToast())
        val list = recycler(box, R.id.recycler_view)
        // Ticking the second package sets the total to its price, 999, which checkout shows as
        // ￥999.00.
        click(row(list, 1), R.id.select)
        assertEquals("合计:¥ 999", text(box, R.id.priceTv))
        click(box, R.id.payTv)
        val desk = Screens.started(SettlementDeskActivity::class.java, page)
        Screens.waitUntil { text(desk, R.id.course_title) == "皮肤管理 5 课套餐" }
        assertEquals("总计: ￥999.00", text(desk, R.id.total_price))
    }

    @Test
    fun myBoughtPackagesShow() {
        val list = recycler(boughtPackages(), R.id.recyclerView)
        assertEquals(listOf("注射美容 10 课套餐", "皮肤管理 5 课套餐"), texts(list, R.id.title))
        // The first package already has an invoice under review, while the second can still
        // request one.
        assertEquals(listOf("发票审核中", "申请发票"), texts(list, R.id.invoice))
    }

    @Test
    fun anInvoiceRequestShowsAsUnderReview() {
        val bought = boughtPackages()
        // Row 1 is the package that still offers an invoice request.
        click(row(recycler(bought, R.id.recyclerView), 1), R.id.invoice)
        val invoice = Screens.started(InVoiceEditActivity::class.java, bought)
        // An empty form is rejected with a toast; once name and email are filled in, the page
        // closes with a success toast.
        click(invoice, R.id.commit_btn)
        assertEquals("请录入完整信息～", ShadowToast.getTextOfLatestToast())
        invoice.requireViewById<EditText>(R.id.person_name).setText("林医生")
        invoice.requireViewById<EditText>(R.id.person_email).setText("lin@example.com")
        click(invoice, R.id.commit_btn)
        Screens.waitUntil { invoice.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val list = recycler(boughtPackages(), R.id.recyclerView)
        // The reopened list shows both packages under review, so the request was stored.
        assertEquals(listOf("发票审核中", "发票审核中"), texts(list, R.id.invoice))
    }

    @Test
    fun chosenCoursesAreSubmitted() {
        val bought = boughtPackages()
        // Row 0 is the ten-course package, two of whose courses are already chosen.
        click(row(recycler(bought, R.id.recyclerView), 0), R.id.select)
        val select = Screens.started(SelectCPActivity::class.java, bought)
        Screens.waitUntil { text(select, R.id.selectCountTv) == "已选课程：2/10" && count(recycler(select, R.id.recyclerView)) == 2 }
        click(select, R.id.cpSelectTv)
        // Submitting before any new course is picked only toasts a prompt.
        assertEquals("请先选择课程", ShadowToast.getTextOfLatestToast())
        // Tapping the second course row picks it, raising the count from 2 to 3 of 10.
        row(recycler(select, R.id.recyclerView), 1).performClick()
        assertEquals("已选课程：3/10", text(select, R.id.selectCountTv))
        click(select, R.id.cpSelectTv)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "提交成功" }
        // Opening the choice again shows 3 of 10, so the submission was stored.
        click(row(recycler(bought, R.id.recyclerView), 0), R.id.select)
        val again = Screens.started(SelectCPActivity::class.java, bought)
        Screens.waitUntil { text(again, R.id.selectCountTv) == "已选课程：3/10" }
    }

    @Test
    fun aCoursePickedInTheSearchJoinsTheChoice() {
        val bought = boughtPackages()
        click(row(recycler(bought, R.id.recyclerView), 0), R.id.select)
        val select = Screens.started(SelectCPActivity::class.java, bought)
        Screens.waitUntil { text(select, R.id.selectCountTv) == "已选课程：2/10" }
        click(select, R.id.rightIv)
        val search = Screens.started(SelectSearchCPActivity::class.java, select)
        // The search screen starts with the same count as the choice screen it came from.
        Screens.waitUntil { text(search, R.id.selectCountTv) == "已选课程：2/10" }
        search.requireViewById<EditText>(R.id.editText).setText("颞部")
        search.requireViewById<EditText>(R.id.editText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = recycler(search, R.id.recyclerView)
        Screens.waitUntil { count(list) == 1 }
        row(list, 0).performClick()
        assertEquals("已选课程：3/10", text(search, R.id.selectCountTv))
        click(search, R.id.cpSelectTv)
        // Hands the search screen's result back to the choice screen, which then counts the course
        // picked there.
        deliverResult(select, search)
        // Tapping the count opens the selection list, which holds only the course picked in the
        // search.
        click(select, R.id.selectCountTv)
        assertEquals(listOf("颞部与眶周层次"), texts(recycler(select, R.id.selectRecyclerView), R.id.title))
    }

    @Test
    fun aPickInAFullSearchChoiceCanBeDropped() {
        val bought = boughtPackages()
        click(row(recycler(bought, R.id.recyclerView), 1), R.id.select) // 皮肤管理 5 课套餐, 0/5
        val select = Screens.started(SelectCPActivity::class.java, bought)
        Screens.waitUntil { text(select, R.id.selectCountTv) == "已选课程：0/5" }
        click(select, R.id.rightIv)
        val search = Screens.started(SelectSearchCPActivity::class.java, select)
        Screens.waitUntil { text(search, R.id.selectCountTv) == "已选课程：0/5" }
        val list = recycler(search, R.id.recyclerView)
        // Three searches together offer enough courses to fill all five places; every row of each
        // result is tapped.
        for (word in listOf("解剖", "层次", "光")) {
            search.requireViewById<EditText>(R.id.editText).setText(word)
            search.requireViewById<EditText>(R.id.editText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // Waiting until every title contains the current word keeps the loop from tapping rows
            // left over from the previous search.
            Screens.waitUntil { count(list) > 0 && texts(list, R.id.title).all { word in it } }
            for (i in 0 until count(list)) row(list, i).performClick()
        }
        assertEquals("已选课程：5/5", text(search, R.id.selectCountTv))
        // Tapping a picked row again drops it, from 5 of 5 to 4 of 5.
        row(list, 0).performClick()
        assertEquals("已选课程：4/5", text(search, R.id.selectCountTv))
    }

    @Test
    fun aSearchListsThePackageCourses() {
        val page = packages()
        click(page, R.id.right_iv)
        val search = Screens.started(SearchCPActivity::class.java, page)
        val input = search.requireViewById<EditText>(R.id.edit_text)
        // Searching with empty input only toasts a prompt.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast())
        input.setText("解剖")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = recycler(search, R.id.recyclerView)
        Screens.waitUntil { count(list) > 0 }
        assertEquals(listOf("面部危险区域解剖"), texts(list, R.id.title))
    }
}
