/*
 * Implements the refresh layout's footer with one centred grey TextView whose text tracks the
 * load-more cycle: pull prompt, release prompt, loading while the animation runs, done on finish,
 * and the pull prompt again on reset.
 */
package com.sylavex.mbeauty.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lcodecore.tkrefreshlayout.IBottomView

/**
 * The load-more footer of a TwinklingRefreshLayout: a line of text that follows the pull.
 */
class BottomLoadingView(context: Context) : FrameLayout(context), IBottomView {

    private val text = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#999999"))
        text = "上拉加载更多"
    }

    init {
        addView(text, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun getView(): View = this

    override fun onPullingUp(fraction: Float, maxBottomHeight: Float, bottomHeight: Float) {
        // A fraction of 1 or more switches to the release prompt; 0.6, for example, keeps the pull
        // prompt.
        text.text = if (fraction < 1f) "上拉加载更多" else "松开加载更多"
    }

    override fun startAnim(maxBottomHeight: Float, bottomHeight: Float) {
        text.text = "正在加载..."
    }

    override fun onPullReleasing(fraction: Float, maxBottomHeight: Float, bottomHeight: Float) {}

    override fun onFinish() {
        text.text = "加载完成"
    }

    override fun reset() {
        text.text = "上拉加载更多"
    }
}
