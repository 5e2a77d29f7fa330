/*
 * Holds the activity's view binding: setContentViewWithBinding gets it from
 * ViewBindingUtil.inflateWithGeneric with the activity's layoutInflater, stores it, and returns
 * its root view for the caller to use.
 */
package com.sylavex.mbeauty.base.viewbinding

import android.app.Activity
import android.view.View

import androidx.viewbinding.ViewBinding

class ActivityBindingDelegate<VB : ViewBinding> : ActivityBinding<VB> {

    /**
     * Reading binding before setContentViewWithBinding runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: VB
    override val binding: VB
        get() = _binding

    override fun Activity.setContentViewWithBinding(): View {
        val layoutInflater = layoutInflater
        val inflateWithGeneric = ViewBindingUtil.inflateWithGeneric<VB>(this, layoutInflater)
        _binding = inflateWithGeneric
        return _binding.root
    }

}
