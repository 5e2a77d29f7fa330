/*
 * Adds ViewBinding to the Activity base: the delegate supplies binding, and its root becomes the
 * layout that BaseActivity sets as content.
 */
package com.sylavex.mbeauty.base

import android.os.Bundle
import android.view.View
import com.sylavex.mbeauty.base.viewbinding.ActivityBinding
import com.sylavex.mbeauty.base.viewbinding.ActivityBindingDelegate
import androidx.viewbinding.ViewBinding

/**
 * 基于viewbinding的Activity
 */
abstract class BaseViewBindActivity<VB : ViewBinding, VM : BaseViewModel> :
    BaseActivity<VM>(), ActivityBinding<VB> by ActivityBindingDelegate<VB>() {
    /**使用viewBinding获取布局文件**/
    override fun getLayoutView(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, because BaseActivity's setup reads binding.root through
        // getLayoutView.
        setContentViewWithBinding()
        super.onCreate(savedInstanceState)
    }
}
