/*
 * Callbacks for four fragment lifecycle events, delivered by LifeListenerFragment.
 */
package com.sylavex.mbeauty.view.community

interface LifeListener {
    fun onResume()

    fun onPause()

    fun onDestroy()

    fun onStop()
}
