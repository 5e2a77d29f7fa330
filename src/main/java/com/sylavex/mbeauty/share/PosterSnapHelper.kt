/*
 * Paging snap helper for the poster list. Each time a snap target is computed, it logs a user
 * action and then returns the target unchanged.
 */
package com.sylavex.mbeauty.share

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.sylavex.mbeauty.ext.userClickActionLog

private class PosterSnapHelper : PagerSnapHelper() {
    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager?,
        velocityX: Int,
        velocityY: Int
    ): Int {
        val findTargetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        // The log runs on every call, even when the target is NO_POSITION or the current item.
        userClickActionLog("E18000008", "分享海报页面切换海报")
        return findTargetSnapPosition
    }
}
