package com.sylavex.mbeauty.utils

import android.app.Application
import android.content.Context
import java.io.File

/**
 * The application context, the network state last reported by [NetworkMonitor] and the course
 * cache directory.
 */
class AppUtils {
    companion object {
        private lateinit var context: Application
        private var netWorkStatus: String? = null

        fun initContext(application: Application) {
            context = application
        }

        fun applicationContext(): Context = context

        fun setNetWorkStatus(status: String?) {
            netWorkStatus = status
        }

        /** Until the monitor has reported, the connectivity service is asked. */
        fun hasNetwork(): Boolean {
            val status = netWorkStatus ?: NetworkMonitor.networkState(context)
            return status != NetworkMonitor.NONE && status != NetworkMonitor.UNKNOWN
        }

        /** Where downloaded lessons are kept (one directory per user inside). */
        fun getCourseCacheDir(context: Context): File {
            val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "course_cache")
            dir.mkdirs()
            return dir
        }
    }
}
