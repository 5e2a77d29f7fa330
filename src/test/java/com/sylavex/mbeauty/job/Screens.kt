package com.sylavex.mbeauty.job

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (the stand-in answers on other threads), at most five seconds. */
fun waitUntil(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 5000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done() || System.currentTimeMillis() > end) return done()
        Thread.sleep(20)
    }
}

/** The activity that the app just started (from [from], or from the application), created and resumed. */
fun <A : Activity> started(type: Class<A>, from: Activity? = null): A {
    val intent: Intent = (if (from != null) shadowOf(from).nextStartedActivity
    else shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        ?: throw AssertionError("nothing was started")
    if (intent.component?.className != type.name) throw AssertionError("started ${intent.component?.className}")
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Hands the result that [child] finished with back to [parent], as Android does. */
fun deliverResult(parent: Activity, child: Activity) {
    shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
}

/** Confirms the picker (wheel) dialog on screen, keeping its first choices. */
fun confirmPicker() {
    val root = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
    val buttons = ArrayList<android.view.View>()
    root.findViewsWithText(buttons, "确定", android.view.View.FIND_VIEWS_WITH_TEXT)
    buttons.first().performClick()
    waitUntil { true }
}

/** Taps row [position] of a list in a dialog or screen. */
fun tapRow(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
    list.measure(0, 0)
    list.layout(0, 0, 1080, 1920)
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    waitUntil { true }
}
