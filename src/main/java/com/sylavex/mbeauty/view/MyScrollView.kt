/*
 * ScrollView that passes each new vertical offset to one listener after the base class handles the
 * change.
 */
package com.sylavex.mbeauty.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class MyScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {
    /**
     * Only one listener is kept, and a new one replaces it. Before any is set, changes go
     * unreported. The horizontal offset is never passed on.
     */
    private var listener: OnScrollListener? = null
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        listener?.onScroll(t)
    }

    fun setOnScrollListener(listener: OnScrollListener) {
        this.listener = listener
    }

    interface OnScrollListener {
        fun onScroll(scrollY: Int)
    }
}
