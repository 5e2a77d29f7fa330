package com.sylavex.mbeauty.hundred_doctor

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.testing.Screens

/** Opens the programme's main page as the app does. */
fun openMain(): HundredDoctorMainActivity =
    Screens.open(HundredDoctorMainActivity::class.java) { HundredDoctorMainActivity.launchActivity(it) }

/** Lays [list] out and gives its rows that show a discussion (or an answer in one). */
fun discussions(list: RecyclerView): List<View> =
    list.apply { measure(0, 0); layout(0, 0, 1080, 20000) }.let { (0 until it.childCount).map { i -> it.getChildAt(i) }.filter { it.findViewById<View>(R.id.iv_content) != null } }

/** Waits until [activity] shows a [T] with its view and gives it. */
inline fun <reified T : Fragment> shown(activity: FragmentActivity): T {
    Screens.waitUntil { activity.supportFragmentManager.fragments.any { it is T && it.view != null } }
    return activity.supportFragmentManager.fragments.filterIsInstance<T>().first()
}

/** Closes the programme page's other popups, which may come first in the queue, until a [T] shows, and gives it. */
inline fun <reified T : DialogFragment> queuedPopup(main: FragmentActivity): T {
    Screens.waitUntil {
        main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it !is T }.forEach { it.dismiss() }
        main.supportFragmentManager.fragments.any { it is T && it.view != null }
    }
    return main.supportFragmentManager.fragments.filterIsInstance<T>().first()
}
