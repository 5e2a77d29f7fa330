/*
 * Forwards its resume, pause, stop and destroy events to a single LifeListener. Each event is
 * passed on after the superclass handler has run.
 */
package com.sylavex.mbeauty.view.community

import androidx.fragment.app.Fragment

class LifeListenerFragment : Fragment() {
    private var listener: LifeListener? = null

    fun addLifeListener(l: LifeListener) {
        // Only one listener is held. A later call replaces the earlier one, and events before any
        // call are dropped.
        this.listener = l
    }

    override fun onDestroy() {
        super.onDestroy()
        listener?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        listener?.onPause()
    }

    override fun onResume() {
        super.onResume()
        listener?.onResume()
    }

    override fun onStop() {
        super.onStop()
        listener?.onStop()
    }
}
