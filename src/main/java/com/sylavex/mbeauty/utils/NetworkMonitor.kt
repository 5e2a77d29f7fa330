/*
 * Classifies the active network by its transports and pushes the result to a listener. The
 * companion's lookup reads ConnectivityManager, and start registers a receiver for the
 * connectivity broadcast that reruns the same lookup on each delivery. The receiver field is the
 * only state that start and stop share; it is non-null exactly while monitoring runs.
 */
package com.sylavex.mbeauty.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Reports the network state ("WIFI", "MOBILE", "ETHERNET", "NONE" or "UNKNOWN") to [onChanged]
 * while started: once on start, then on every connectivity change.
 */
class NetworkMonitor(private val context: Context, private val onChanged: Listener) {

    fun interface Listener {
        fun onChanged(networkState: String)
    }

    companion object {
        const val NONE = "NONE"
        const val UNKNOWN = "UNKNOWN"

        fun networkState(context: Context): String {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return UNKNOWN
            // A missing ConnectivityManager yields UNKNOWN, while no active network, or one
            // without capabilities, yields NONE.
            val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return NONE) ?: return NONE
            // Checks run in order, so a network that reports both Wi-Fi and cellular transports
            // comes out as WIFI.
            return when {
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
                else -> UNKNOWN
            }
        }
    }

    private var receiver: BroadcastReceiver? = null

    @Suppress("DEPRECATION")
    fun start() {
        // A second start while running returns here, so the receiver is never registered twice.
        if (receiver != null) return
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                onChanged.onChanged(networkState(context))
            }
        }
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // The current state is sent right after registering, so the listener has a value before
        // the first broadcast arrives.
        onChanged.onChanged(networkState(context))
    }

    fun stop() {
        // Stop without a prior start does nothing; clearing the field lets a later start register
        // again.
        receiver?.let { context.unregisterReceiver(it) }
        receiver = null
    }
}
