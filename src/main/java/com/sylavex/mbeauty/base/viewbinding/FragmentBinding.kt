package com.sylavex.mbeauty.base.viewbinding

import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import f0.a_2

interface FragmentBinding<VB : a_2> {

    /**
     * Inflates with the given inflater and returns the root view for onCreateView.
     */
    fun Fragment.setContentViewWithBinding(inflater: LayoutInflater): View

    val binding: VB
}
