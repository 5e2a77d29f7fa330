package com.sylavex.mbeauty.busniess

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.testing.Screens
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the mall's tests share: the screen that the app started last, and a list's rows, each scrolled into view. */
object MallScreens {

    /** A plain screen to start others from. */
    fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Creates the activity that the app started last, which must be a [type]. */
    fun <T : Activity> next(type: Class<T>): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The text of view [id] on a screen or in a view. */
    fun text(screen: Activity, id: Int) = screen.requireViewById<TextView>(id).text.toString()
    fun text(view: View, id: Int) = view.requireViewById<TextView>(id).text.toString()

    fun click(screen: Activity, id: Int) = screen.requireViewById<View>(id).performClick()
    fun click(view: View, id: Int) = view.requireViewById<View>(id).performClick()
    fun recycler(screen: Activity, id: Int): RecyclerView = screen.requireViewById(id)
    fun recycler(view: View, id: Int): RecyclerView = view.requireViewById(id)

    /** The view of the dialog fragment [tag] that [screen] shows, once it is created. */
    fun dialog(screen: FragmentActivity, tag: String): View {
        Screens.waitUntil { screen.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return screen.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** The number of rows the list holds (headers included). */
    fun count(list: RecyclerView) = list.adapter?.itemCount ?: 0

    /** The row at adapter position [position], scrolled into view. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        Screens.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The text of view [id] in each row from position [from] on. */
    fun texts(list: RecyclerView, id: Int, from: Int = 0): List<String> =
        (from until count(list)).map { row(list, it).requireViewById<TextView>(id).text.toString() }
}
