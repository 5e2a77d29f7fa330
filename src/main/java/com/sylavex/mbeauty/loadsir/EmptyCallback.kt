package com.sylavex.mbeauty.loadsir

import com.kingja.loadsir.callback.Callback
import com.sylavex.mbeauty.R

/** The "no data" page; a screen may give its own layout for it. */
class EmptyCallback : Callback() {
    private var layout = R.layout.loadsir_layout_empty

    fun setLayoutId(layoutId: Int) {
        layout = layoutId
    }

    override fun onCreateView(): Int = layout
}
