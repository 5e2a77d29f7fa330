/*
 * LinearLayoutManager whose vertical scrolling can be switched off at runtime. While the flag is
 * false, canScrollVertically reports false, so the RecyclerView ignores vertical drags and scroll
 * requests.
 */
package com.sylavex.mbeauty.tools

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * @Description: RV禁止触摸滑动
 */
class MyLinearLayoutManager : LinearLayoutManager {

    /**是否可以竖直滑动*/
    private var canScrollVertically = true

    constructor(context: Context?) : super(context)

    constructor(
        context: Context?,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)


    override fun canScrollVertically(): Boolean {
        return if (!canScrollVertically) {
            // Once enabled again, the answer defers to super, which is true only for vertical
            // orientation.
            canScrollVertically
        } else super.canScrollVertically()
    }

    fun setCanScrollVertically(canScroll: Boolean) {
        this.canScrollVertically = canScroll
    }
}
