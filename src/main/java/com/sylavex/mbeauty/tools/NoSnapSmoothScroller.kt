package com.sylavex.mbeauty.tools

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Smooth scrolls that bring the target item to the top of the list. */
class NoSnapSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference() = SNAP_TO_START
}
