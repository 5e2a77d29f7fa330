/*
 * Runs the app end to end through StartApp against the backend that AppTestRunner provides. It
 * covers a first launch through consent and phone login, a declined privacy policy, phone-login
 * validation, and a push link opened on the main screen. StartApp.run follows started activities
 * and answers prompts. The other tests build single screens with Robolectric and read toasts,
 * preferences and UserDataSource to see what the app kept.
 */
package com.sylavex.mbeauty

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.evlelor.commonframe.base.util.SPUtils
import com.sylavex.mbeauty.home.MainActivityV4
import com.sylavex.mbeauty.login.LoginSelectModeActivity
import com.sylavex.mbeauty.login.PhoneLoginActivity
import com.sylavex.mbeauty.mine.PricyActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.web.BaseWebViewActivity
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = [StartApp.PlainTabHost::class, StartApp.PlainTabSpec::class])
class StartTest {

    @Test
    fun firstLaunchGoesThroughConsentAndPhoneLoginToTheHomeChannels() {
        // a first launch starts the umeng library anew (an earlier test in this sandbox may have started it)
        ReflectionHelpers.setStaticField(UMConfigure::class.java, "isInit", false)
        // A null code makes StartApp type the code the backend recorded for that phone.
        val main = StartApp.run(true, "13800138000", null)
        assertTrue(main is MainActivityV4)
        assertEquals("13800138000", UserDataSource.getUserInfo(main)?.memMobile)
        // the five tabs and the home channels from the stand-in's menus
        assertTrue(StartApp.texts(main).containsAll(listOf("首页", "商城", "社区", "我的课程", "个人中心", "推荐", "课程", "选品库")))
        // no warning of the umeng library that the share SDK is too old for it
        assertFalse(ShadowToast.showedToast("基础组件库9.3.x版本仅支持6.2.0及更高版本推送SDK、7.1.0及更高版本分享SDK。"))
        // The first back press only toasts and keeps the screen; the second finishes it.
        main.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aDeclinedPrivacyPolicyKeepsTheUserOnIt() {
        // With agree false the run stops on the privacy screen, which toasts its refusal and
        // leaves the agreed flag unset.
        assertTrue(StartApp.run(false, "13800138000", null) is PricyActivity)
        assertEquals("若您不同意本隐私政策\n很遗憾我们无法为您提供服务", ShadowToast.getTextOfLatestToast())
        assertFalse(SPUtils.isAgreen(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun phoneLoginRefusesAWrongNumberAndAnEmptyCode() {
        val select = Robolectric.buildActivity(LoginSelectModeActivity::class.java).setup().get()
        val login = Screens.open(PhoneLoginActivity::class.java, select) { select.findViewById<View>(R.id.phone_login)!!.performClick() }
        val phone = login.findViewById<EditText>(R.id.inputPhoneNum)!!
        // Ten digits: the app rejects this with a toast before calling the backend, which
        // therefore holds no code for it.
        phone.setText("1380013800")
        login.findViewById<View>(R.id.getVerificationCode)!!.performClick()
        StartApp.settle()
        assertEquals("手机号格式有误", ShadowToast.getTextOfLatestToast())
        assertNull(AppTestRunner.backend().codeFor("1380013800"))

        phone.setText("13800138000")
        login.findViewById<View>(R.id.getVerificationCode)!!.performClick()
        // Polls until the backend issues a code for the valid number, but the code is never typed,
        // so login meets an empty field.
        Screens.waitUntil { AppTestRunner.backend().codeFor("13800138000") != null }
        login.findViewById<View>(R.id.userAgreementLayout)!!.performClick()
        login.findViewById<View>(R.id.loginBtn)!!.performClick()
        StartApp.settle()
        // No screen starts and no user is stored, so the empty code blocked the login.
        assertNull(shadowOf(login).nextStartedActivity)
        assertNull(UserDataSource.getUserInfo(login))
    }

    @Test
    fun aPushLinkOfTypeFiveOpensItsWebPage() {
        TestLogin.phoneLogin()
        // Encoding h5Url keeps its own "?b=1" from being read as a parameter of the push link
        // itself.
        val link = Uri.parse("sylavex://push?objType=5&title=News&h5Url=" + Uri.encode("https://h5.example/a?b=1"))
        val main = Robolectric.buildActivity(MainActivityV4::class.java, Intent().setData(link)).setup().get()
        // the new-user gift that the main screen may offer meanwhile is not the link's page
        val web = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == BaseWebViewActivity::class.java.name }
        // The web screen gets the decoded h5Url and the link's title unchanged as its url and
        // title extras.
        assertEquals("https://h5.example/a?b=1", web.getStringExtra("url"))
        assertEquals("News", web.getStringExtra("title"))
    }
}
