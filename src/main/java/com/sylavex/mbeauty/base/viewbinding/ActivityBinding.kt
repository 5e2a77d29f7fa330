package com.sylavex.mbeauty.base.viewbinding

import android.app.Activity
import android.view.View

import f0.a_2

interface ActivityBinding<VB : a_2> {

    /**
     * Inflates the layout and returns the root view to pass to setContentView.
     */
    fun Activity.setContentViewWithBinding(): View

    val binding: VB

}
