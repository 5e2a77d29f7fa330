/*
 * Robolectric tests for LoginSelectModeActivity, the screen where the user picks how to log in.
 * WeChat's answer is stood in for by passing the activity a new intent with unionid and name
 * extras. The screens it starts are then followed until the main screen opens, and the saved user
 * info is checked through UserDataSource. The tests cover the agreement that must be ticked first,
 * the links inside the agreement text, a unionid already bound to a user, and new unionids that
 * must first bind a phone.
 */
package com.sylavex.mbeauty.login

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.expert.ExpertProfileActivity
import com.sylavex.mbeauty.home.MainActivityV4
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.web.BaseWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The login choice: WeChat login (behind the agreement), the agreement's pages, and WeChat's answer (new users are nobody else). */
@RunWith(AppTestRunner::class)
class LoginSelectModeTest {

    /**
     * JUnit creates a new instance for each test, so each test starts with a freshly set-up login
     * screen.
     */
    private val controller = Robolectric.buildActivity(LoginSelectModeActivity::class.java).setup()
    private val select = controller.get()

    @Test
    fun weChatLoginWaitsForTheAgreement() {
        select.requireViewById<View>(R.id.wx_login).performClick()
        // Without the agreement ticked, WeChat login is refused.
        assertEquals("请先阅读协议并同意下方选项", ShadowToast.getTextOfLatestToast())
        select.requireViewById<View>(R.id.user_agreement_layout).performClick()
        select.requireViewById<View>(R.id.wx_login).performClick()
        // With the agreement ticked, login gets as far as the WeChat check, which reports that no
        // WeChat client is installed.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theAgreementAndPrivacyLinksOpenTheirPages() {
        val text = select.requireViewById<TextView>(R.id.user_agreement).text as Spanned
        // Each clickable span in the agreement text is clicked in turn, and the title extra of the
        // web page it starts is collected.
        val titles = text.getSpans(0, text.length, ClickableSpan::class.java).map { span ->
            span.onClick(select.requireViewById(R.id.user_agreement))
            Screens.startedIntent(BaseWebViewActivity::class.java, select).getStringExtra("title")
        }
        assertEquals(listOf("示例用户协议", "示例隐私协议"), titles)
    }

    @Test
    fun weChatsAnswerForABoundUserLogsInToTheMainScreen() {
        // Unionid oWxUnion100003 is already bound, so WeChat's answer logs straight in as memCard
        // 100003.
        controller.newIntent(Intent().putExtra("unionid", "oWxUnion100003").putExtra("name", "王医师"))
        Screens.waitUntil { shadowOf(select).peekNextStartedActivity() != null }
        Screens.startedIntent(MainActivityV4::class.java, select)
        assertEquals("100003", UserDataSource.getUserInfo(select)?.memCard)
    }

    @Test
    fun weChatsAnswersForNewUsersBindPhonesAndLogInAsNobodyElse() {
        // Eight new unionids each bind their own phone number, 13900139001 to 13900139008. Each
        // run yields the memCard it logged in as.
        val cards = (1..8).map { i ->
            val select = Robolectric.buildActivity(LoginSelectModeActivity::class.java).setup()
            select.newIntent(Intent().putExtra("unionid", "oWxUnionNew0$i").putExtra("name", "新医生"))
            Screens.waitUntil { shadowOf(select.get()).peekNextStartedActivity() != null }
            val bind = Screens.started(PhoneLoginActivity::class.java, select.get())
            // An unknown unionid first opens the phone screen in bind mode.
            assertEquals(PhoneLoginActivity.BIND_PHONE, bind.intent.getIntExtra("launchModel", 0))
            bind.requireViewById<EditText>(R.id.inputPhoneNum).setText("1390013900$i")
            bind.requireViewById<View>(R.id.getVerificationCode).performClick()
            Screens.waitUntil { AppTestRunner.backend().codeFor("1390013900$i") != null }
            bind.requireViewById<EditText>(R.id.verificationCode).setText(AppTestRunner.backend().codeFor("1390013900$i"))
            bind.requireViewById<View>(R.id.loginBtn).performClick()
            Screens.waitUntil { shadowOf(bind).peekNextStartedActivity() != null }
            Screens.startedIntent(MainActivityV4::class.java, bind)
            // The logged-in user keeps the WeChat unionid it came in with.
            assertEquals("oWxUnionNew0$i", UserDataSource.getUserInfo(bind)?.wxId)
            UserDataSource.getUserInfo(bind)!!.memCard
        }
        // each new user has a memCard of their own, none an expert's: the last one may follow each expert
        val experts = listOf("100007" to "陈教授", "100011" to "王主任", "100013" to "王教授")
        // 8 new memCards plus 3 experts give 11 distinct values only if no two new users share a
        // memCard and none is an expert's.
        assertEquals(11, (cards + experts.map { it.first }).distinct().size)
        experts.forEach { (memCard, name) ->
            val profile = Screens.open(ExpertProfileActivity::class.java) { ExpertProfileActivity.launchActivity(it, memCard) }
            Screens.waitUntil { profile.binding.userName.text.toString() == name }
            // Each expert shows a visible +关注 button to the last new user.
            assertEquals("+关注" to View.VISIBLE, profile.binding.focus.text.toString() to profile.binding.focus.visibility)
        }
    }
}
