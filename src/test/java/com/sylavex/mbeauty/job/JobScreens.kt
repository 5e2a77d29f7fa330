package com.sylavex.mbeauty.job

import android.os.Looper
import android.view.View
import com.sylavex.mbeauty.testing.Screens
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Opens the job seeker's résumé as the app does and waits until it shows the user's name. */
fun openResume(): PublishBiographicalNotesActivity {
    val resume = Screens.open(PublishBiographicalNotesActivity::class.java) { PublishBiographicalNotesActivity.launchActivity(it) }
    Screens.waitUntil { resume.binding.userName.text.isNotEmpty() }
    return resume
}

/** Confirms the wheel picker on screen with its first choices. */
fun confirmPicker() {
    val buttons = ArrayList<View>()
    ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(buttons, "确定", View.FIND_VIEWS_WITH_TEXT)
    buttons.first().performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Whether [view] or a view inside it shows [text]. */
fun shows(view: View, text: String): Boolean =
    ArrayList<View>().also { view.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
