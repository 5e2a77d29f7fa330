/*
 * Gives a ViewPager fixed lists of fragments and titles. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the fragment on the shown page reaches the resumed
 * state.
 */
package com.sylavex.mbeauty.tools

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of fragments, each with the tab title at the same index.
 */
open class TitledFragmentPagerAdapter(
    fragmentManager: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int) = fragments[position]

    /**
     * The page count follows the fragment list, so extra titles are ignored.
     */
    override fun getCount() = fragments.size

    /**
     * A missing title gives a null page title instead of an exception.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}

typealias TabPageAdapter = TitledFragmentPagerAdapter
