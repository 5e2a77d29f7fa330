package com.sylavex.mbeauty.tools

import androidx.viewpager.widget.ViewPager

/** A page-change listener that only tells which page was selected. */
abstract class SimpleViewPagerChangeListener : ViewPager.OnPageChangeListener {
    abstract fun onPageSelectedSimple(position: Int)

    override fun onPageSelected(position: Int) = onPageSelectedSimple(position)
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
