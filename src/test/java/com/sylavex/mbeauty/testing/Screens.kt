package com.sylavex.mbeauty.testing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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
    fun <T : Activity> started(cls: Class<T>, from: Activity): T =
        Robolectric.buildActivity(cls, startedIntent(cls, from)).setup().get()

    /** The intent that [from] last started an activity with, which must be a [cls]. */
    @JvmStatic
    fun startedIntent(cls: Class<*>, from: Activity): Intent {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return intent
    }

    /** A plain activity to start screens from. */
    @JvmStatic
    fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The texts that [view] shows, its lists laid out (with all their rows) first. */
    @JvmStatic
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> {
            if (view is RecyclerView) view.apply { measure(0, 0); layout(0, 0, 1080, 20000) }
            (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        }
        else -> emptyList()
    }

    /** The text of view [id] in each row that [list] has laid out (rows without it are skipped). */
    @JvmStatic
    fun rowTexts(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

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

    /** Drags [view] up by 300dp from near its bottom and lets go, as a finger pulling a list up does. */
    @JvmStatic
    fun pullUp(view: View) {
        val x = view.width / 2f
        val from = view.height - 1f
        val by = 300 * view.resources.displayMetrics.density
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0))
        for (step in 1..10) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16L, MotionEvent.ACTION_MOVE, x, from - step * by / 10, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 200L, MotionEvent.ACTION_UP, x, from - by, 0))
    }

    /**
     * Pulls [pages] up past its end with the backend stand-in down, as a user who lost the
     * connection does, until its load-more has started, and waits until it has ended; the stand-in
     * is back afterwards.
     */
    @JvmStatic
    fun pullUpOffline(pages: SmartRefreshLayout) {
        val states = ArrayList<RefreshState>()
        pages.setOnMultiListener(object : SimpleMultiListener() {
            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                states.add(newState)
            }
        })
        AppTestRunner.backend().stop()
        try {
            waitUntil { pullUp(pages); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); RefreshState.Loading in states }
            waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); pages.state == RefreshState.None }
        } finally {
            StandInBackend.start()
        }
    }
}
