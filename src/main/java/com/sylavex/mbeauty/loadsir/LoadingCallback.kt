package com.sylavex.mbeauty.loadsir

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.sylavex.mbeauty.R

/** The loading page; taps on it do nothing. */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.loadsir_layout_loading

    override fun onReloadEvent(context: Context?, view: View?): Boolean = true
}
