/*
 * Exercises the search entry screen and the result screen against the backend. entry opens the
 * entry screen and waits for its four hot words; results taps the first hot word and returns the
 * result screen; all gives the combined tab once it lists four finds, and tab switches the pager
 * and gives that kind tab's list. firstRows pairs each kind tab, 1 to 6, with a word and the first
 * row it finds, and drives several tests, grouped by word for the combined tab and by index for
 * the kind tabs. search types on the result page and fires the keyboard's search action, which
 * starts the new search.
 */
package com.sylavex.mbeauty.search

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.book.ProductDetailActivity
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.MainCourseListActivity
import com.sylavex.mbeauty.course.openSeriesCourse
import com.sylavex.mbeauty.course.playAudioLesson
import com.sylavex.mbeauty.course.shows
import com.sylavex.mbeauty.expert.ExpertProfileActivity
import com.sylavex.mbeauty.testing.listShows
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.product_library.ProductLibraryDetailActivity
import com.sylavex.mbeauty.qa.AnswerDetailActivity
import com.sylavex.mbeauty.search.fragment.SearchChildFragment
import com.sylavex.mbeauty.search.fragment.SearchRecommendFragment
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.testing.tapText
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The search entry (history, hot words, a history word searched, clearing the history, a blank search refused, cancel)
 * and the results of a search: all, and each kind in its tab, whose rows open their items; a new search on the result
 * page, a blank one refused; cancelling the results closes the search.
 */
@RunWith(AppTestRunner::class)
class SearchTest {

    private fun entry(): SearchPrePoseActivity {
        val entry = Screens.open(SearchPrePoseActivity::class.java) { SearchPrePoseActivity.launchActivity(it) }
        // The hot words load from the backend, so the entry is returned only once all four are in
        // the adapter.
        Screens.waitUntil { (entry.binding.hotRv.adapter?.itemCount ?: 0) == 4 }
        return entry
    }

    private fun results(): SearchResultActivity {
        val entry = entry()
        row(entry.binding.hotRv, 0).performClick()
        return Screens.started(SearchResultActivity::class.java, entry)
    }

    /** The 综合 tab of [result], once it lists the hot word's finds. */
    private fun all(result: SearchResultActivity): SearchRecommendFragment {
        // first throws if the combined fragment has not been added; the cast then gives its
        // binding.
        val all = result.supportFragmentManager.fragments.first { it is SearchRecommendFragment } as SearchRecommendFragment
        Screens.waitUntil { (all.binding.recyclerView.adapter?.itemCount ?: 0) == 4 }
        return all
    }

    /** Picks result tab [index] and gives its list (1 courses, 2 books, 3 experts, 4 Q&A, 5 mall goods, 6 products). */
    private fun tab(result: SearchResultActivity, index: Int): RecyclerView {
        // Moves the pager to that page so its fragment is created and starts loading.
        result.binding.viewPager.currentItem = index
        Screens.waitUntil { true }
        // Takes the fragment from the pager adapter's getItem for that index rather than from the
        // fragment manager.
        return ((result.binding.viewPager.adapter as FragmentPagerAdapter).getItem(index) as SearchChildFragment).binding.recyclerView
    }

    @Test
    fun historyAndHotWordsShow() {
        TestLogin.phoneLogin("13800000001")
        val entry = entry()
        // The logged-in user's two history words, in the order the rows show them.
        assertEquals(listOf("肉毒素", "术后护理"), Screens.rowTexts(entry.binding.historyRv, R.id.name))
        row(entry.binding.hotRv, 3) // lays the whole list out, below the screen's end
        assertEquals(listOf("玻尿酸", "注射解剖", "光电", "皮肤管理"), Screens.rowTexts(entry.binding.hotRv, R.id.name))
    }

    @Test
    fun aUserWithoutHistoryStillSeesTheHotWords() {
        // Logging in with the default phone gives a user with no history, so the history block is
        // gone while the hot words still load.
        TestLogin.phoneLogin()
        assertEquals(View.GONE, entry().binding.historyLayout.visibility)
    }

    @Test
    fun clearingTheHistoryHidesAndDeletesIt() {
        TestLogin.phoneLogin("13800000001")
        val entry = entry()
        entry.binding.clearHistory.performClick()
        Screens.waitUntil { entry.binding.historyLayout.visibility == View.GONE }
        // After clearing, only 线雕 remains in the backend's history, so both of this user's words
        // were deleted.
        val history = AppTestRunner.backend().data("appService/product/findSearhHistoryList").asJsonObject["history"].asJsonArray
        assertEquals(listOf("线雕"), history.map { it.asJsonObject["word"].asString })
    }

    /** A word and the first row that each kind tab (1 to 6) finds for it. */
    private val firstRows = listOf("玻尿酸" to "玻尿酸填充实操", "皮肤" to "皮肤美容临床手册", "皮肤" to "林医生",
        "玻尿酸" to "玻尿酸注射后出现淤青怎么处理？", "玻尿酸" to "玻尿酸保湿精华 30ml", "玻尿酸" to "非交联玻尿酸")

    /** Searches [word] on the result page. */
    private fun search(result: SearchResultActivity, word: String) {
        result.binding.editText.setText(word)
        result.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun aHotWordShowsInAllWhatTheKindTabsFind() {
        TestLogin.phoneLogin("13800000001")
        val result = results()
        assertEquals("玻尿酸", result.binding.editText.text.toString())
        val all = all(result)
        // groupBy collects the expected rows per word, so 玻尿酸 is searched once with four rows
        // expected and 皮肤 once with two; the combined tab must show all of a word's rows together.
        firstRows.groupBy({ it.first }, { it.second }).forEach { (word, rows) ->
            search(result, word)
            Screens.waitUntil { rows.all { listShows(all.binding.recyclerView, it) } }
        }
    }

    @Test
    fun aSupplierInAllShowsItsProductCountAsTheProductLibraryDoes() {
        TestLogin.phoneLogin("13800000001")
        val result = results()
        val all = all(result)
        search(result, "医疗器械")
        Screens.waitUntil { listShows(all.binding.recyclerView, "示例医疗器械有限公司") }
        // its three products, as the product library's search shows them (ProductLibraryTest)
        assertTrue(listShows(all.binding.recyclerView, "全部产品 3"))
    }

    @Test
    fun aBlankSearchIsRefused() {
        TestLogin.phoneLogin("13800000001")
        val entry = entry()
        entry.binding.editText.setText("  ")
        entry.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast())
        // No started activity means the blank search opened no result screen.
        assertNull(shadowOf(entry).nextStartedActivity)
    }

    @Test
    fun eachKindTabShowsItsRows() {
        TestLogin.phoneLogin("13800000001")
        val result = results()
        // Tab index is i + 1, since page 0 is the combined tab.
        firstRows.forEachIndexed { i, (word, text) ->
            search(result, word)
            val list = tab(result, i + 1)
            Screens.waitUntil { listShows(list, text) }
        }
    }

    /** The courses tab of [result], once it lists the hot word's course. */
    private fun courses(result: SearchResultActivity): RecyclerView {
        val courses = tab(result, 1)
        Screens.waitUntil { listShows(courses, "玻尿酸填充实操") }
        return courses
    }

    /** Searches [word] again on 100001's result page and gives its 课程 tab, once that lists [course]. */
    private fun coursesFound(word: String, course: String): Pair<SearchResultActivity, RecyclerView> {
        TestLogin.phoneLogin("13800000001")
        val result = results()
        // The result page first shows the hot word's courses; the wait below then proves the list
        // changed to the new word's course.
        val courses = courses(result)
        search(result, word)
        Screens.waitUntil { listShows(courses, course) }
        return result to courses
    }

    @Test
    fun searchingAgainShowsTheNewResults() {
        // The new search leaves exactly one course in the list, not the old ones added to it.
        assertEquals(1, coursesFound("嫩肤", "光子嫩肤入门").second.adapter?.itemCount)
    }

    /** Taps row [position] of [list] in [result] and checks that it started [screen]. */
    private fun opens(result: SearchResultActivity, list: RecyclerView, position: Int, screen: Class<*>) {
        val view = row(list, position)
        (view.findViewById<View>(R.id.product_card) ?: view).performClick()
        Screens.startedIntent(screen, result)
    }

    @Test
    fun eachRowOfAllOpensItsItem() {
        TestLogin.phoneLogin("13800000001")
        val result = results()
        val all = all(result)
        search(result, "皮肤")
        Screens.waitUntil { listShows(all.binding.recyclerView, "林医生") }
        // The combined tab's first five rows for 皮肤, in order: a course, a book, two expert rows
        // and a mall product; rows 2 and 3 both open ExpertProfileActivity.
        val screens = listOf(CourseDetailActivity::class.java, BookDetailActivity::class.java, ExpertProfileActivity::class.java,
            ExpertProfileActivity::class.java, ProductDetailActivity::class.java)
        screens.forEachIndexed { i, screen -> opens(result, all.binding.recyclerView, i, screen) }
    }

    @Test
    fun aRowOfEachKindTabOpensItsItem() {
        TestLogin.phoneLogin("13800000001")
        val result = results()
        // Only tabs 1, 2, 4 and 6 are opened here; each uses the word and first row that firstRows
        // gives for it.
        val screens = mapOf(1 to CourseDetailActivity::class.java, 2 to BookDetailActivity::class.java,
            4 to AnswerDetailActivity::class.java, 6 to ProductLibraryDetailActivity::class.java)
        screens.forEach { (index, screen) ->
            search(result, firstRows[index - 1].first)
            val list = tab(result, index)
            Screens.waitUntil { listShows(list, firstRows[index - 1].second) }
            opens(result, list, 0, screen)
        }
    }

    @Test
    fun aFoundCourseOpensItsPageAndPlaysThere() {
        TestLogin.phoneLogin("13800000001")
        val result = results()
        val courses = courses(result)
        row(courses, 0).performClick()
        val detail = Screens.started(CourseDetailActivity::class.java, result)
        Screens.waitUntil { shows(detail.window.decorView, "玻尿酸填充实操") && shows(detail.window.decorView, "第二讲 并发症处理") }
        // Picks the first lesson before pressing play, so the player starts that lesson.
        tapText(detail.window.decorView, "第一讲 填充剂的选择")
        detail.binding.guideVideoPlay.performClick()
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, detail.binding.playerView.playerState)
    }

    @Test
    fun aFoundAudioCoursePlaysItsLessonAsAudio() {
        val (result, courses) = coursesFound("皮肤", "皮肤管理基础（音频）")
        row(courses, 0).performClick()
        val audioCourse = Screens.started(CourseDetailActivity::class.java, result)
        val audio = playAudioLesson(audioCourse, "第一讲 皮肤屏障")
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, audio.binding.playerView.playerState)
    }

    @Test
    fun aFoundSeriesOpensItsPageOfCourses() {
        val (result, courses) = coursesFound("年轻化", "面部年轻化系列课")
        // The row's studyPersonNumber text joins the series' course count and its view count.
        assertEquals("2套课 | 1268观看", Screens.rowTexts(courses, R.id.studyPersonNumber)[0]) // its two courses
        row(courses, 0).performClick()
        openSeriesCourse(Screens.started(MainCourseListActivity::class.java, result), "玻尿酸填充实操", "第二讲 并发症处理")
    }

    @Test
    fun aHistoryWordShowsItsResults() {
        TestLogin.phoneLogin("13800000001")
        val entry = entry()
        // History row 1 is the second word, which the result screen must show in its search field.
        row(entry.binding.historyRv, 1).performClick()
        assertEquals("术后护理", Screens.started(SearchResultActivity::class.java, entry).binding.editText.text.toString())
    }

    @Test
    fun cancellingTheResultsClosesTheSearch() {
        TestLogin.phoneLogin("13800000001")
        val entry = entry()
        row(entry.binding.hotRv, 0).performClick()
        val result = Screens.started(SearchResultActivity::class.java, entry)
        // Cancel on the result screen finishes it at once, and the entry screen behind it must
        // close as well.
        result.binding.cancel.performClick()
        assertTrue(result.isFinishing)
        Screens.waitUntil { entry.isFinishing }
    }

    @Test
    fun cancelClearsTheWordThenCloses() {
        TestLogin.phoneLogin("13800000001")
        val entry = entry()
        entry.binding.editText.setText("玻尿酸")
        entry.binding.cancel.performClick()
        // The first cancel only clears the typed word and leaves the entry screen open.
        assertEquals("", entry.binding.editText.text.toString())
        assertFalse(entry.isFinishing)
        // a tap within half a second of the last one is dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // With the text already empty and a second passed, this cancel closes the screen.
        entry.binding.cancel.performClick()
        assertTrue(entry.isFinishing)
    }

    @Test
    fun aBlankSearchOnTheResultsIsRefused() {
        TestLogin.phoneLogin("13800000001")
        val result = results()
        val courses = tab(result, 1)
        // The hot word's single course is loaded before the blank search is tried.
        Screens.waitUntil { courses.adapter?.itemCount == 1 }
        result.binding.editText.setText("  ")
        result.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast())
        // The courses of the earlier search stay listed after the refused search.
        assertTrue(listShows(courses, "玻尿酸填充实操"))
    }
}

