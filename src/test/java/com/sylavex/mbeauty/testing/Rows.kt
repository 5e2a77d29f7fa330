package com.sylavex.mbeauty.testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/** Hands the result that [child] finished with back to [parent], as Android does. */
fun deliverResult(parent: Activity, child: Activity) {
    shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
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

/** Lays the lists in [view] out tall enough for all of their rows. */
private fun layOutLists(view: View) {
    if (view is RecyclerView) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight.coerceAtLeast(1920))
    } else if (view is ViewGroup) {
        for (i in 0 until view.childCount) layOutLists(view.getChildAt(i))
    }
}

/** Lays the lists in [root] out and gives the shown TextViews whose text is [text]. */
fun textViews(root: View, text: String): List<View> {
    layOutLists(root)
    return ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        .filter { it is TextView && it.text.toString() == text && it.isShown }
}

/** The list row (or else the view) that shows [text]. */
fun rowOf(root: View, text: String): View {
    var view: View = textViews(root, text).first()
    while (view.parent is ViewGroup && view.parent !is RecyclerView) view = view.parent as View
    return if (view.parent is RecyclerView) view else textViews(root, text).first()
}

/** Taps the list row (or else the view) that shows [text]. */
fun tapText(root: View, text: String) {
    rowOf(root, text).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
