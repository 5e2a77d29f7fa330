/*
 * Drives SplashActivity on a later launch by a logged-in user, with the first-use flag off. It
 * steps the main looper a second at a time to see where the countdown, the skip button and the ad
 * image lead. launch waits until the view model's live data holds a value before any test acts.
 * next takes the most recently started screen off Robolectric's list, so each call consumes one.
 */
package com.sylavex.mbeauty

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.evlelor.commonframe.base.util.SPUtils
import com.sylavex.mbeauty.course.MainCourseListActivity
import com.sylavex.mbeauty.course.openSeriesCourse
import com.sylavex.mbeauty.home.MainActivityV4
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The splash ad that a logged-in user sees on a later launch: its 5 s countdown, skip, and tapping the ad. */
@RunWith(AppTestRunner::class)
class SplashTest {

    private lateinit var splash: SplashActivity

    @Before
    fun launch() {
        TestLogin.phoneLogin()
        SPUtils.put(RuntimeEnvironment.getApplication(), "is_first_use", false)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        Screens.waitUntil { splash.viewModel.liveData.value != null }
    }

    /** One second on the main looper: each tick of the countdown posts the next one a second later. */
    private fun second() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The screen started last (Robolectric hands them out last first). */
    private fun next(): String? = shadowOf(splash).nextStartedActivity?.component?.className

    @Test
    fun theCountdownGoesOnToTheMainScreenAfterFiveSeconds() {
        second()
        // One second in the label reads 4 s, so the countdown starts at 5.
        assertEquals("跳转 \n4s", splash.requireViewById<TextView>(R.id.exit_tv).text.toString())
        repeat(3) { second() }
        // At four seconds nothing has started; the fifth tick starts the main screen and finishes
        // the splash.
        assertNull(next())
        second()
        assertEquals(MainActivityV4::class.java.name, next())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun skipGoesOnAtOnce() {
        splash.requireViewById<View>(R.id.exit_RL).performClick()
        assertEquals(MainActivityV4::class.java.name, next())
        repeat(5) { second() }
        // Five more seconds start nothing, so after a skip the countdown does not start the main
        // screen a second time.
        assertNull(next())
    }

    @Test
    fun tappingTheAdOpensItsSeriesOverTheMainScreen() {
        splash.requireViewById<View>(R.id.ad_img).performClick()
        // One tap starts the series list and also the main screen; the series screen is then
        // checked for its course and lesson titles.
        val series = Screens.started(MainCourseListActivity::class.java, splash)
        assertEquals(MainActivityV4::class.java.name, next())
        openSeriesCourse(series, "面部注射解剖精讲", "第三讲 注射层次")
    }
}
