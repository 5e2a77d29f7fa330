/*
 * Adds ViewBinding to the Fragment base: the view returned by the delegate's
 * setContentViewWithBinding becomes fragmentRootView in BaseFragment's onCreateView.
 */
package com.sylavex.mbeauty.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sylavex.mbeauty.base.viewbinding.FragmentBinding
import com.sylavex.mbeauty.base.viewbinding.FragmentBindingDelegate
import androidx.viewbinding.ViewBinding

/**
 * 基于viewbinding的Fragment
 */
abstract class BaseViewBindFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseFragment<VM>(), FragmentBinding<VB> by FragmentBindingDelegate<VB>() {
    /**使用viewBinding获取布局文件**/
    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The container argument is not passed on; only the inflater is used.
        return setContentViewWithBinding(inflater)
    }
}
