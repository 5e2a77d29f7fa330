package com.sylavex.mbeauty.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.StartApp
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.home.fragment.HomeFragment
import com.sylavex.mbeauty.search.SearchPrePoseActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.user_center.CooperationActivity
import com.sylavex.mbeauty.user_center.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home tab's top bar: its entries open their screens; recently studied lists the courses studied last. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = [StartApp.PlainTabHost::class, StartApp.PlainTabSpec::class])
class HomeTopBarTest {

    private lateinit var main: MainActivityV4

    @Before
    fun openHome() {
        TestLogin.phoneLogin()
        main = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()
    }

    private fun entry(id: Int): View =
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView().requireViewById(id)

    /** Taps the top bar's entry [id] and returns the screen it started. */
    private fun tap(id: Int): String? {
        entry(id).performClick()
        return shadowOf(main).nextStartedActivity?.component?.className
    }

    @Test
    fun signInOpensTheSignInScreen() = assertEquals(SignInActivity::class.java.name, tap(R.id.sign_in))

    @Test
    fun customerServiceOpensTheContactScreen() = assertEquals(CooperationActivity::class.java.name, tap(R.id.home_kf))

    @Test
    fun searchOpensTheSearchScreen() = assertEquals(SearchPrePoseActivity::class.java.name, tap(R.id.home_search_layout))

    @Test
    fun recentlyStudiedListsTheCoursesAndOpensOne() {
        val recent = Screens.open(RecentlyStudyActivity::class.java, main) { entry(R.id.history).performClick() }
        Screens.waitUntil { StartApp.texts(recent).containsAll(listOf("最近学习", "面部注射解剖精讲", "已学35%")) }
        recent.requireViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        assertEquals(CourseDetailActivity::class.java.name, shadowOf(recent).nextStartedActivity?.component?.className)
    }
}
