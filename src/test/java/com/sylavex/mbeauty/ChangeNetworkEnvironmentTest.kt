package com.sylavex.mbeauty

import android.widget.Button
import androidx.core.content.ContextCompat
import com.evlelor.commonframe.base.util.SPUtils
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.SpKeyUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The debug screen that switches the network environment. Picking the other environment ends the process
 * (exitProcess), which would end the test run too, so only the environment in use is picked here.
 */
@RunWith(AppTestRunner::class)
class ChangeNetworkEnvironmentTest {

    @Test
    fun theEnvironmentInUseIsMarkedAndPickingItChangesNothing() {
        TestLogin.phoneLogin()
        val screen = Robolectric.buildActivity(ChangeNetworkEnvironmentActivity::class.java).setup().get()
        assertTrue(StartApp.texts(screen).contains("配置测试环境"))
        val inUse = screen.requireViewById<Button>(R.id.xianshang)
        assertEquals(ContextCompat.getColor(screen, R.color.lightTextColor), inUse.currentTextColor)
        inUse.performClick()
        assertFalse(screen.isFinishing)
        assertEquals(1, SPUtils.get(screen, SpKeyUtils.NETWOKR_ENVIRONMENT, 1))
        assertEquals("13800138000", UserDataSource.getUserInfo(screen)?.memMobile)
    }
}
