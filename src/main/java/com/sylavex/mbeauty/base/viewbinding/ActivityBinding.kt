/*
 * Contract for an activity extension that inflates a typed view binding and exposes it.
 */
package com.sylavex.mbeauty.base.viewbinding

import android.app.Activity
import android.view.View

import androidx.viewbinding.ViewBinding

interface ActivityBinding<VB : ViewBinding> {

    fun Activity.setContentViewWithBinding(): View

    val binding: VB

}
