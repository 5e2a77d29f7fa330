/*
 * Holds the fragment's view binding: setContentViewWithBinding builds it through
 * ViewBindingUtil.inflateWithGeneric with the caller's inflater, keeps it, and hands back its root
 * for the caller to place.
 */
package com.sylavex.mbeauty.base.viewbinding

import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import androidx.viewbinding.ViewBinding

class FragmentBindingDelegate<VB : ViewBinding> : FragmentBinding<VB> {

    /**
     * Stays unset until setContentViewWithBinding has run, and reading binding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: VB
    override val binding: VB
        get() = _binding

    override fun Fragment.setContentViewWithBinding(inflater: LayoutInflater): View {
        val inflateWithGeneric =
            ViewBindingUtil.inflateWithGeneric<VB>(this, inflater)
        _binding = inflateWithGeneric
        return _binding.root
    }

}
