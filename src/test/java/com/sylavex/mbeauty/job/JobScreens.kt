package com.sylavex.mbeauty.job

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.testing.Screens
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Opens the job seeker's résumé as the app does and waits until it shows the user's name. */
fun openResume(): PublishBiographicalNotesActivity {
    val resume = Screens.open(PublishBiographicalNotesActivity::class.java) { PublishBiographicalNotesActivity.launchActivity(it) }
    Screens.waitUntil { resume.binding.userName.text.isNotEmpty() }
    return resume
}

/** Hands the result that [child] finished with back to [parent], as Android does. */
fun deliverResult(parent: Activity, child: Activity) {
    shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
}

/** Confirms the wheel picker on screen with its first choices. */
fun confirmPicker() {
    val buttons = ArrayList<View>()
    ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(buttons, "确定", View.FIND_VIEWS_WITH_TEXT)
    buttons.first().performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Lays [list] out (scrolled to row [position] if it lies beyond the screen) and gives the view of that row. */
fun row(list: RecyclerView, position: Int): View {
    list.measure(0, 0)
    list.layout(0, 0, 1080, 1920)
    if (list.findViewHolderForAdapterPosition(position) == null) {
        list.scrollToPosition(position)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
    }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** Taps row [position] of [list]. */
fun tapRow(list: RecyclerView, position: Int) {
    row(list, position).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Whether [list], laid out, shows [text]. */
fun listShows(list: RecyclerView, text: String): Boolean {
    list.measure(0, 0)
    list.layout(0, 0, 1080, 20000)
    return ArrayList<View>().also { list.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
}

/** Whether [view] or a view inside it shows [text]. */
fun shows(view: View, text: String): Boolean =
    ArrayList<View>().also { view.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
