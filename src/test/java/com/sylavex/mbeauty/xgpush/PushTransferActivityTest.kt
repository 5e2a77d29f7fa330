/*
 * Resolves an explicit intent for PushTransferActivity through the package manager and checks that
 * the manifest declares it exported. It then builds the activity from that intent and checks that
 * it is still running after setup.
 */
package com.sylavex.mbeauty.xgpush

import android.content.ComponentName
import android.content.Intent
import com.sylavex.mbeauty.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The push SDK's click-through: the manifest's exported activity takes the click and stays up. */
@RunWith(AppTestRunner::class)
class PushTransferActivityTest {

    @Test
    fun aPushClickOpensTheTransferScreen() {
        val app = RuntimeEnvironment.getApplication()
        val click = Intent().setComponent(ComponentName(app.packageName, PushTransferActivity::class.java.name))
        // The intent resolves against the merged manifest, so !! fails the test if the activity
        // isn't declared there.
        val info = app.packageManager.resolveActivity(click, 0)!!.activityInfo
        assertEquals(PushTransferActivity::class.java.name, info.name)
        assertEquals(true, info.exported)
        // After create, start and resume, the activity must not have called finish.
        assertFalse(Robolectric.buildActivity(PushTransferActivity::class.java, click).setup().get().isFinishing)
    }
}
