/*
 * Turns each page title of a ViewPager's adapter into a centred TextView tab in a horizontal
 * strip, and marks the selected tab with a dark bold label and a drawn underline. Tab clicks set
 * the pager's page, the page listener routes that into select, and select stores the index that
 * the strip's dispatchDraw reads. The pager needs its adapter before setViewPager, or no tabs are
 * made.
 */
package com.sylavex.mbeauty.view.smarttablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * A row of tabs made from a ViewPager's page titles, with a line under the selected one; tapping a
 * tab turns to its page.
 */
class SmartTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    private val strip = object : LinearLayout(context) {
        override fun dispatchDraw(canvas: Canvas) {
            super.dispatchDraw(canvas)
            val tab = getChildAt(selected) as? TextView ?: return
            val textWidth = tab.paint.measureText(tab.text.toString())
            // Centres the underline on the text, not the whole tab. A 200 px tab with 80 px of
            // text gets a line from tab.left + 60, 80 px long and 2 dp tall at the strip's bottom.
            val left = tab.left + (tab.width - textWidth) / 2
            canvas.drawRect(left, height - dp(2f), left + textWidth, height.toFloat(), indicatorPaint)
        }
    }
    private val indicatorPaint = Paint().apply { color = Color.parseColor("#F3471F") }
    private var selected = 0
    private var viewPager: ViewPager? = null

    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        strip.setWillNotDraw(false)
        addView(strip, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewPager(pager: ViewPager) {
        viewPager = pager
        strip.removeAllViews()
        val adapter = pager.adapter ?: return
        for (i in 0 until adapter.count) {
            val tab = TextView(context).apply {
                text = adapter.getPageTitle(i)
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                setPadding(dp(12f).toInt(), 0, dp(12f).toInt(), 0)
                setOnClickListener { pager.currentItem = i }
            }
            // With five or fewer tabs, each has zero width and weight 1, so they split the width
            // equally. From six on, each takes its text width and the row scrolls.
            strip.addView(tab, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
                if (adapter.count > 5) { width = LayoutParams.WRAP_CONTENT; weight = 0f }
            })
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        // Marks the current page now, since onPageSelected reports only later changes.
        select(pager.currentItem)
    }

    fun getTabAt(position: Int): View? = strip.getChildAt(position)

    private fun select(position: Int) {
        selected = position
        for (i in 0 until strip.childCount) {
            (strip.getChildAt(i) as TextView).apply {
                setTextColor(Color.parseColor(if (i == position) "#333333" else "#999999"))
                typeface = if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
        // Aims to put the tab's centre at the view's centre; HorizontalScrollView clamps the
        // target to its scroll range.
        strip.getChildAt(position)?.let { smoothScrollTo(it.left - (width - it.width) / 2, 0) }
        strip.invalidate()
    }

    private fun dp(value: Float) = value * resources.displayMetrics.density
}
