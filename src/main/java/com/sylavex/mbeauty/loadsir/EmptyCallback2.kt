package com.sylavex.mbeauty.loadsir

import com.kingja.loadsir.callback.Callback
import com.sylavex.mbeauty.R

/** The network error page; a tap on it asks the screen to load again. */
class EmptyCallback2 : Callback() {
    override fun onCreateView(): Int = R.layout.loadsir_layout_error
}
