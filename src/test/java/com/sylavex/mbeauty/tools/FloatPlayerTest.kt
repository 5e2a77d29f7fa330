/*
 * Drives the float player end to end under the app's test runner: a logged-in user opens the main
 * screen, plays a video or audio lesson, leaves the page, and the player carries on in a floating
 * window that FloatPlayerManager exposes. Tapping the float returns to the course page, where the
 * test checks the lesson, the progress and the play state. The close button removes the float.
 * Without the overlay permission, a dialog asks for it instead. Each test sets the permission
 * through ShadowSettings before it opens any page, and the audio tests keep the main screen in a
 * field so that a later page can be found as started from it.
 */
package com.sylavex.mbeauty.tools

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import com.sylavex.mbeauty.course.AudioCourseDetailActivity
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.openAudioLesson
import com.sylavex.mbeauty.course.openVideoCourse
import com.sylavex.mbeauty.testing.tapText
import com.sylavex.mbeauty.testing.textViews
import com.sylavex.mbeauty.R
import android.widget.TextView
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.home.MainActivityV4
import com.sylavex.mbeauty.mws.utils.float_play.FloatPlayerManager
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.welfare.VerificationWelfareActivity
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/**
 * The float player: a lesson left while playing goes on over the main screen and comes back to its course page;
 * without the overlay permission the audio page asks for it.
 */
@RunWith(AppTestRunner::class)
class FloatPlayerTest {

    /**
     * Set by openAudio and read by the audio tests when they look for the page that the float
     * starts from the main screen, or when they open the lesson again.
     */
    private lateinit var main: MainActivityV4

    @Test
    fun aLessonLeftWhilePlayingFloatsAndReturnsToItsPage() {
        TestLogin.phoneLogin("13800000001")
        // The float is only checked here with the overlay permission granted; the last test covers
        // the refusal path.
        ShadowSettings.setCanDrawOverlays(true)
        val main = openMain()
        val detail = openVideoCourse(main)
        // Picks the second lesson before starting playback, so the float must carry that lesson
        // rather than the first.
        tapText(detail.window.decorView, "第二讲 血管走行与危险区")
        detail.binding.guideVideoPlay.performClick()
        // Leaving the page while it plays is what hands the player over to the float.
        detail.onBackPressed()

        // The float's content is a ViewGroup whose child 0 is the SuperPlayerView itself, tagged
        // with the lesson it plays.
        val float = FloatPlayerManager.getFloatPlayerView().contentView as ViewGroup
        val player = float.getChildAt(0) as SuperPlayerView
        assertEquals("第二讲 血管走行与危险区", (player.tag as SylavexTqcourse).title)
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, player.playerState)

        // Tapping the float's child at index 2 must bring back the course page. The looper is
        // idled so that the start of that page is posted before Screens.started looks for it.
        float.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val back = Screens.started(CourseDetailActivity::class.java, main)
        // Returning to the page removes the float, so getFloatPlayerView() is null again.
        assertNull(FloatPlayerManager.getFloatPlayerView())
        val lesson = textViews(back.binding.recyclerView, "第二讲 血管走行与危险区").single() as TextView
        // The lesson that was playing is marked in the main colour in the course list, and
        // playback goes on without a new tap.
        assertEquals(back.getColor(R.color.main), lesson.currentTextColor)
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, back.binding.playerView.playerState)
    }

    /** Plays the first lesson of the audio course from its course page, opened over the main screen. */
    private fun openAudio(canFloat: Boolean): AudioCourseDetailActivity {
        TestLogin.phoneLogin("13800000001")
        ShadowSettings.setCanDrawOverlays(canFloat)
        main = openMain()
        return openAudioLesson(main)
    }

    /** The main screen, once the new user's gift page that it opens on its own has started and is taken off, so it can't come between the screens a test opens. */
    private fun openMain(): MainActivityV4 {
        val main = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()
        // Waits until the main screen has started its gift page, so the intent can be taken off
        // before the test starts its own screens.
        Screens.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        Screens.startedIntent(VerificationWelfareActivity::class.java, main)
        return main
    }

    @Test
    fun anAudioLessonLeftWhilePlayingFloatsWithItsTitleAndPauses() {
        // Finishing the playing audio page is enough to make the float appear. The title, pause
        // and close controls are then found by id inside its content.
        openAudio(canFloat = true).finish()

        val float = FloatPlayerManager.getFloatPlayerView().contentView
        assertEquals("第一讲 面部骨骼与分区", float.findViewById<TextView>(R.id.title)!!.text.toString())
        float.findViewById<View>(R.id.pause_btn)!!.performClick()
        assertEquals(SuperPlayerDef.PlayerState.PAUSE, float.findViewById<SuperPlayerView>(R.id.superVodPlayerView)!!.playerState)
        float.findViewById<View>(R.id.close_btn)!!.performClick()
        assertNull(FloatPlayerManager.getFloatPlayerView())
    }

    @Test
    fun theAudioFloatTappedReturnsToItsPageWhereItWas() {
        val audio = openAudio(canFloat = true)
        // Seeks through the player's controller callback to 95, so that after the round trip the
        // progress shows whether the position was kept.
        audio.binding.playerView.controllerCallback.onSeekTo(95)
        audio.finish()
        // Unlike the video float, a tap anywhere on the content view leads back to the audio page.
        FloatPlayerManager.getFloatPlayerView().contentView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val back = Screens.started(AudioCourseDetailActivity::class.java, main)
        assertNull(FloatPlayerManager.getFloatPlayerView())
        assertEquals(95f, back.binding.playerView.playProgress)
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, back.binding.playerView.playerState)
    }

    @Test
    fun aClosedAudioFloatKeepsItsPlaceForTheNextOpening() {
        val audio = openAudio(canFloat = true)
        // Seeks to 120 and closes the float without returning. Opening the same lesson again from
        // main must start at 120, so the position outlives the float.
        audio.binding.playerView.controllerCallback.onSeekTo(120)
        audio.finish()
        FloatPlayerManager.getFloatPlayerView().contentView.findViewById<View>(R.id.close_btn)!!.performClick()
        assertNull(FloatPlayerManager.getFloatPlayerView())
        assertEquals(120f, openAudioLesson(main).binding.playerView.playProgress)
    }

    @Test
    fun leavingAnAudioLessonWithoutOverlayPermissionAsksForIt() {
        val audio = openAudio(canFloat = false)
        audio.finish()
        // Leaving without permission shows a dialog tagged OpenFloatPlayerLimitsDialog. The test
        // waits until its view exists, and the page stays alive instead of finishing.
        Screens.waitUntil { audio.supportFragmentManager.findFragmentByTag("OpenFloatPlayerLimitsDialog")?.view != null }
        assertFalse(audio.isFinishing)
        assertNull(FloatPlayerManager.getFloatPlayerView())
        audio.supportFragmentManager.findFragmentByTag("OpenFloatPlayerLimitsDialog")!!.requireView().findViewById<View>(R.id.okTv)!!.performClick()
        // The dialog's confirm button sends the user to the system overlay-permission screen,
        // started for a result.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(audio).nextStartedActivityForResult.intent.action)
    }
}
