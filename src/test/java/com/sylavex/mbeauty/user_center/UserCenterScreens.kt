package com.sylavex.mbeauty.user_center

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.testing.Screens

/** Goes to tab [index] of [pager] as a swipe does; its fragment's list once it shows rows. */
fun tab(pager: ViewPager, index: Int): RecyclerView {
    pager.currentItem = index
    val child: Fragment = (pager.adapter as FragmentPagerAdapter).getItem(index)
    lateinit var list: RecyclerView
    Screens.waitUntil {
        list = child.view?.findViewById(R.id.recyclerView) ?: return@waitUntil false
        list.childCount > 0
    }
    return list
}

/** Goes to the tab of [pager] titled [title] as a swipe does. */
fun selectTab(pager: ViewPager, title: String) {
    pager.currentItem = (0 until pager.adapter!!.count).first { pager.adapter!!.getPageTitle(it) == title }
}

/** Selects the tab titled [title] of [screen]'s [pager] and returns the list of its page, once it has rows. */
fun <F : Fragment> tab(screen: FragmentActivity, pager: ViewPager, title: String, cls: Class<F>, list: (F) -> RecyclerView): RecyclerView {
    selectTab(pager, title)
    val page = screen.supportFragmentManager.fragments.filterIsInstance(cls).single()
    Screens.waitUntil { page.view != null && list(page).childCount > 0 }
    return list(page)
}
