/*
 * Checks the home tab's top bar: the sign-in, customer service and search entries each start their
 * screen when tapped. The history entry opens a recently-studied screen that lists a course with
 * its progress and leads on to that course's detail. Every test uses the main screen opened by the
 * @Before method. tap clicks an entry found in homeTab's view and then checks the next started
 * intent.
 */
package com.sylavex.mbeauty.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.StartApp
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.search.SearchPrePoseActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.user_center.CooperationActivity
import com.sylavex.mbeauty.user_center.SignInActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The home tab's top bar: its entries open their screens; recently studied lists the courses studied last. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = [StartApp.PlainTabHost::class, StartApp.PlainTabSpec::class])
class HomeTopBarTest {

    private lateinit var main: MainActivityV4

    @Before
    fun openHome() {
        main = openMainScreen()
    }

    /**
     * requireViewById throws if the entry is not in the home tab's view, which fails the test
     * early.
     */
    private fun entry(id: Int): View = homeTab(main).requireView().requireViewById(id)

    /** Taps the top bar's entry [id] and checks that it started [screen]. */
    private fun tap(id: Int, screen: Class<*>) {
        entry(id).performClick()
        Screens.startedIntent(screen, main)
    }

    @Test
    fun signInOpensTheSignInScreen() = tap(R.id.sign_in, SignInActivity::class.java)

    @Test
    fun customerServiceOpensTheContactScreen() = tap(R.id.home_kf, CooperationActivity::class.java)

    @Test
    fun searchOpensTheSearchScreen() = tap(R.id.home_search_layout, SearchPrePoseActivity::class.java)

    @Test
    fun recentlyStudiedListsTheCoursesAndOpensOne() {
        // The history click happens inside Screens.open, whose result is used as the started
        // RecentlyStudyActivity.
        val recent = Screens.open(RecentlyStudyActivity::class.java, main) { entry(R.id.history).performClick() }
        // The list must show its title, the course and its progress before any row is tapped.
        Screens.waitUntil { StartApp.texts(recent).containsAll(listOf("最近学习", "面部注射解剖精讲", "已学35%")) }
        // The first row is the studied course, and tapping it starts that course's detail.
        recent.requireViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        Screens.startedIntent(CourseDetailActivity::class.java, recent)
    }
}
