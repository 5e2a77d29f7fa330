/*
 * Contract for a fragment extension that inflates a typed view binding from a given inflater and
 * exposes it.
 */
package com.sylavex.mbeauty.base.viewbinding

import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import androidx.viewbinding.ViewBinding

interface FragmentBinding<VB : ViewBinding> {

    fun Fragment.setContentViewWithBinding(inflater: LayoutInflater): View

    val binding: VB
}
