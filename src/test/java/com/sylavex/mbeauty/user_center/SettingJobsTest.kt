/*
 * Drives the settings screen and its child screens against the test backend, after logging in one
 * phone user. Small helpers open settings, tap the first item of the latest bottom-sheet dialog
 * for confirm steps, and read the backend's stored token to tell whether the user is logged out
 * there. Tests check what the screen shows and also what was stored, by reopening settings or
 * reading UserDataSource and the backend, so a change is proven to persist. The logout and
 * deletion tests build the main screen first and destroy it at the end. The logout test also reads
 * the relogin request from the main screen's started activities.
 */
package com.sylavex.mbeauty.user_center

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.evlelor.commonframe.base.util.StorageUtils
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.StartApp
import com.sylavex.mbeauty.address.AddressManageActivity
import com.sylavex.mbeauty.home.MainActivityV4
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.view.dialog.AccountCancellationDialog
import com.sylavex.mbeauty.web.BaseWebViewActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The settings screen's jobs: the rows' names, cache, WeChat binding, addresses, web pages, phone change, account deletion, log out. */
@RunWith(AppTestRunner::class)
class SettingJobsTest {

    /**
     * Every test, the logout ones included, starts from this logged-in user.
     */
    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    /**
     * Opens a new settings screen on each call, so later calls reread stored state.
     */
    private fun openSettings() = Screens.open(SettingActivity::class.java) { SettingActivity.launchActivity(it) }

    /** Taps the first item of the bottom sheet that the screen just showed. */
    private fun confirmBottomSheet() = (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(0)!!.performClick()

    /**
     * Reads the backend's memToken for this phone; the logout tests take an emptied token to mean
     * the user is logged out there.
     */
    private fun loggedOutOnTheBackend() = AppTestRunner.backend().user("13800000001")["memToken"].asString.isEmpty()

    @Test
    fun theRowsAndThePhoneFormShowTheirNames() {
        val settings = openSettings()
        // The rows are read in the order listed here, and flatMap joins each row's texts, so a row
        // with an extra text would shift all later names.
        with(settings.binding) {
            assertEquals(
                listOf("关于我们", "收货地址", "手机号", "微信", "注销账号", "清除缓存", "隐私协议", "退出登录"),
                listOf(aboutMeLayout, addressManageLayout, bindPhoneLayout, bindWxLayout, cancellationAccountLayout, clearCacheLayout, privacyAgreementLayout, logout)
                    .flatMap { Screens.texts(it) })
        }
        // Screens.open takes the tap that launches the phone form from settings and returns the
        // form once it is open.
        val change = Screens.open(ChangePhoneActivity::class.java, settings) { settings.binding.bindPhoneLayout.performClick() }
        with(change.binding) {
            assertEquals(listOf("新手机号", "验证码", "获取验证码", "确认更换"),
                listOf(inputPhoneLayout, verificationCodeLayout, getVerificationCode, changeBtn).flatMap { Screens.texts(it) })
        }
    }

    @Test
    fun clearingTheCacheEmptiesItAndShowsNothingLeft() {
        val cache = StorageUtils.getCacheDirectory(RuntimeEnvironment.getApplication())
        // Writes 300 × 1024 bytes, which the screen shows as 300.00K.
        File(cache, "lesson.tmp").writeBytes(ByteArray(300 * 1024))
        val settings = openSettings()
        assertEquals("300.00K", settings.binding.cacheSize.text.toString())

        // The tap only shows a confirm sheet; clearing runs after confirmBottomSheet taps its
        // first item.
        settings.binding.clearCacheLayout.performClick()
        confirmBottomSheet()
        assertEquals("清除完成", ShadowToast.getTextOfLatestToast())
        // Right after clearing, the open screen shows 0M, while a reopened screen measures the
        // emptied folder and shows 0K.
        assertEquals("0M", settings.binding.cacheSize.text.toString())
        // The file may be removed after the toast, so the test waits for that.
        Screens.waitUntil { !File(cache, "lesson.tmp").exists() }
        assertEquals("0K", openSettings().binding.cacheSize.text.toString())
    }

    @Test
    fun weChatComesBackFromAuthorizationAndIsBound() {
        // Kept as a controller so that newIntent can deliver a second intent to the same activity.
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        assertEquals("未绑定", controller.get().binding.wxBindStatus.text.toString())
        // The extras act as the authorization result coming back; the screen binds with the
        // unionid and shows the name.
        controller.newIntent(Intent().putExtra("unionid", "wx-union-100001").putExtra("name", "林医生微信"))
        Screens.waitUntil { controller.get().binding.wxBindStatus.text.toString() == "解绑" }
        assertEquals("林医生微信", controller.get().binding.bindWxName.text.toString())
        assertEquals("wx-union-100001", UserDataSource.getUserInfo(controller.get())?.wxId)
    }

    @Test
    fun aBoundWeChatIsUnbound() {
        val app = RuntimeEnvironment.getApplication()
        // Stores an already bound user before the screen opens, so the screen starts in the bound
        // state.
        UserDataSource.setUserInfo(app, UserDataSource.getUserInfo(app)!!.apply { isBindWxid = 1; wxId = "wx-union-100001" })
        val settings = openSettings()
        assertEquals("解绑", settings.binding.wxBindStatus.text.toString())
        // With WeChat bound, tapping the row unbinds it, and the stored user's flag drops to 0.
        settings.binding.bindWxLayout.performClick()
        Screens.waitUntil { settings.binding.wxBindStatus.text.toString() == "未绑定" }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
        assertEquals(0, UserDataSource.getUserInfo(app)?.isBindWxid)
        assertEquals(View.GONE, settings.binding.bindWxName.visibility)
    }

    @Test
    fun addressEntryOpensTheAddressList() {
        val settings = openSettings()
        settings.binding.addressManageLayout.performClick()
        val intent = Screens.startedIntent(AddressManageActivity::class.java, settings)
        // Settings sends pageFrom 1; reading 0 would mean the extra is absent.
        assertEquals(1, intent.getIntExtra("pageFrom", 0))
    }

    @Test
    fun privacyAndAboutOpenTheirWebPages() {
        val settings = openSettings()
        settings.binding.privacyAgreementLayout.performClick()
        // Both rows open the same web activity and differ only by the title extra.
        assertEquals("隐私协议", Screens.started(BaseWebViewActivity::class.java, settings).intent.getStringExtra("title"))
        settings.binding.aboutMeLayout.performClick()
        assertEquals("关于我们", Screens.started(BaseWebViewActivity::class.java, settings).intent.getStringExtra("title"))
    }

    @Test
    fun aNewPhoneIsBoundWithItsCodeAndShownInSettings() {
        val settings = openSettings()
        val change = Screens.open(ChangePhoneActivity::class.java, settings) { settings.binding.bindPhoneLayout.performClick() }
        change.binding.inputPhoneNum.setText("13900000009")
        change.binding.getVerificationCode.performClick()
        // The backend keeps the code it sent, so the test reads the code back instead of guessing
        // it.
        Screens.waitUntil { AppTestRunner.backend().codeFor("13900000009") != null }
        change.binding.verificationCode.setText(AppTestRunner.backend().codeFor("13900000009"))
        change.binding.changeBtn.performClick()

        Screens.waitUntil { change.binding.changeSuccessLayout.visibility == View.VISIBLE }
        assertEquals("原手机号：13800000001", change.binding.oldPhone.text.toString())
        assertEquals("新手机号：13900000009", change.binding.newPhone.text.toString())
        assertEquals("好的", change.binding.changeBtn.text.toString())
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast())
        assertEquals("100001", AppTestRunner.backend().user("13900000009")["memCard"].asString)
        // A new settings screen shows the new phone from stored data, not from the form just used.
        assertEquals("13900000009", openSettings().binding.bindPhone.text.toString())
    }

    @Test
    fun aPhoneChangeWithAWrongCodeIsRefused() {
        // Started directly, with no settings screen behind it.
        val change = Screens.open(ChangePhoneActivity::class.java) { it.startActivity(Intent(it, ChangePhoneActivity::class.java)) }
        change.binding.inputPhoneNum.setText("13900000009")
        change.binding.getVerificationCode.performClick()
        Screens.waitUntil { AppTestRunner.backend().codeFor("13900000009") != null }
        val sent = AppTestRunner.backend().codeFor("13900000009")
        // Enters a code that differs from the one sent: 111111 if the sent code is 000000, and
        // 000000 otherwise.
        change.binding.verificationCode.setText(if (sent == "000000") "111111" else "000000")
        change.binding.changeBtn.performClick()
        Screens.waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals(View.GONE, change.binding.changeSuccessLayout.visibility)
        // No user exists for the new number, so the refused change left the backend untouched.
        assertNull(AppTestRunner.backend().user("13900000009"))
    }

    @Test
    fun aPhoneChangeWithABadNumberOrNoCodeIsRefused() {
        val change = Screens.open(ChangePhoneActivity::class.java) { it.startActivity(Intent(it, ChangePhoneActivity::class.java)) }
        // Ten digits, one short, fail the format check before any code is requested, so the
        // backend holds no code for this number.
        change.binding.inputPhoneNum.setText("1390000000")
        change.binding.getVerificationCode.performClick()
        assertEquals("手机号格式有误", ShadowToast.getTextOfLatestToast())
        assertNull(AppTestRunner.backend().codeFor("1390000000"))
        change.binding.inputPhoneNum.setText("13900000009")
        // A valid number with no code is refused by the empty-code check before any request.
        change.binding.changeBtn.performClick()
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = [StartApp.PlainTabHost::class, StartApp.PlainTabSpec::class])
    fun logOutClearsTheUserAndAsksForALogin() {
        // Builds the main screen so that the relogin request can be read from its started
        // activities.
        val main = Robolectric.buildActivity(MainActivityV4::class.java).setup()
        val settings = openSettings()
        settings.binding.logout.performClick()
        confirmBottomSheet()
        // Confirming finishes settings at once, but the local and backend clearing may finish
        // later, hence the wait.
        assertEquals(true, settings.isFinishing)
        Screens.waitUntil { UserDataSource.getUserInfo(settings) == null && loggedOutOnTheBackend() }
        // among the screens started (the main screen's new-user gift may be one), the login again
        assertTrue(generateSequence { shadowOf(main.get()).nextStartedActivity }.any { it.action == "sylavex.action.relogin" })
        // Destroys the main screen so it does not outlive the test.
        main.destroy()
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = [StartApp.PlainTabHost::class, StartApp.PlainTabSpec::class])
    fun accountDeletionIsConfirmedInItsDialogAndLogsOut() {
        // Builds the main screen behind settings, as in the logout test, and destroys it at the
        // end.
        val main = Robolectric.buildActivity(MainActivityV4::class.java).setup()
        val settings = openSettings()
        settings.binding.cancellationAccountLayout.performClick()
        // The deletion dialog is a fragment added after the tap, so the test waits for it.
        Screens.waitUntil { settings.supportFragmentManager.fragments.any { it is AccountCancellationDialog } }
        val dialog = settings.supportFragmentManager.fragments.first { it is AccountCancellationDialog }
        // Here cancelTv is the view that goes ahead with deletion, as the wait for logout that
        // follows shows.
        dialog.requireView().requireViewById<View>(R.id.cancelTv).performClick()
        Screens.waitUntil { UserDataSource.getUserInfo(settings) == null && loggedOutOnTheBackend() }
        // Once deletion is done, no deletion dialog is still visible.
        assertFalse(settings.supportFragmentManager.fragments.any { it is AccountCancellationDialog && it.isVisible })
        main.destroy()
    }
}
