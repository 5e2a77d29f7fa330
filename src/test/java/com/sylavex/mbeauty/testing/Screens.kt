package com.sylavex.mbeauty.testing

import android.app.Activity
import android.content.Context
import android.os.Looper
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Opens screens as the app's code opens them and lets the main looper run while the app talks to
 * the backend stand-in. Tests that use it run with [AppTestRunner].
 */
object Screens {

    /** Runs [start] (a launchActivity, a click ...) from [from] and creates the activity it started. */
    @JvmStatic
    fun <T : Activity> open(cls: Class<T>, from: Activity = host(), start: (Context) -> Unit): T {
        start(from)
        return started(cls, from)
    }

    /** Creates the activity that [from] last started, which must be a [cls]. */
    @JvmStatic
    fun <T : Activity> started(cls: Class<T>, from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** A plain activity to start screens from. */
    @JvmStatic
    fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Runs the main looper until [done] holds (the answers of the stand-in arrive on other threads). */
    @JvmStatic
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }
}
