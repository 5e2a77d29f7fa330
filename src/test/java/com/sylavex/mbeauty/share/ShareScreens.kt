package com.sylavex.mbeauty.share

import android.os.Bundle
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin

/** Logs 13800000001 in and opens the share sheet of [type] for [objId] with [extras], as the app does. */
fun openShare(type: String, extras: Bundle? = null, objId: String = ""): ShareActivity {
    TestLogin.phoneLogin("13800000001")
    return Screens.open(ShareActivity::class.java) { ShareActivity.launchActivity(it, objId, type, extras) }
}
