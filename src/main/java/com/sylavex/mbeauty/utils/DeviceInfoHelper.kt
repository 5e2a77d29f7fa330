package com.sylavex.mbeauty.utils

import android.annotation.SuppressLint
import android.provider.Settings

/**
 * What the app-download log sends about this device.
 */
object DeviceInfoHelper {
    @SuppressLint("HardwareIds")
    fun deviceId(): String =
        Settings.Secure.getString(AppUtils.applicationContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The channel the APK was published on, from the manifest's UMENG_CHANNEL meta-data ("umeng" if none). */
    fun appChannel(): String {
        val context = AppUtils.applicationContext()
        val info = context.packageManager.getApplicationInfo(context.packageName, android.content.pm.PackageManager.GET_META_DATA)
        return info.metaData?.getString("UMENG_CHANNEL") ?: "umeng"
    }
}
