/*
 * Shows each dialog on a bare activity and compares its visible texts, in the order Screens.texts
 * gives them, with the expected question and button labels. The settings screen's version line and
 * its account-deletion confirm are checked as well.
 */
package com.sylavex.mbeauty.view.dialog

import androidx.fragment.app.FragmentActivity
import com.sylavex.mbeauty.busniess.MallScreens.dialog
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.user_center.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The dialogs' words: each asks its question and names its buttons; settings show the version. */
@RunWith(AppTestRunner::class)
class DialogWordsTest {

    /** The texts of [shown], shown by a screen as its callers show it. */
    private fun words(shown: BaseDialog): List<String> {
        // A plain FragmentActivity is enough to host each dialog, with no app screen around it.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shown.show(screen.supportFragmentManager)
        // The shown dialog is found by its class's simple name, which words passes to the lookup.
        return Screens.texts(dialog(screen, shown.javaClass.simpleName))
    }

    @Test
    fun theDialogsAskTheirQuestionAndNameTheirButtons() {
        assertEquals(listOf("需要开启悬浮窗权限才能小窗播放，是否前往开启？", "暂不开启", "去开启"), words(OpenFloatPlayerLimitsDialog()))
        assertEquals(listOf("联系客服", "拨打客服电话", "取消"), words(CallKfFragmentDialog()))
        assertEquals(listOf("您还未完成实名认证，认证后才能发布动态", "取消", "去认证"), words(CertificationTipsDialog()))
        assertEquals(listOf("签到前需要开启通知权限", "去开启", "开启通知"), words(SignInOpenNotificationTipsFragmentDialog()))
        assertEquals(listOf("请选择举报原因", "提交", "色情低俗", "违法违规", "广告营销", "人身攻击", "其他"), words(ReportCenterDialog()))
        // The 60 passed in comes back as the remaining-coin text, while the 50-coin price is part
        // of the question.
        assertEquals(listOf("取消", "剩余金币：60", "确定使用50金币解锁该课程吗？", "确定解锁"), words(HundredDoctorLockCourseDialog(60)))
    }

    @Test
    fun settingsShowTheVersionAndAskBeforeDeletingTheAccount() {
        // The user logs in first, before the settings screen opens.
        TestLogin.phoneLogin()
        val settings = Screens.open(SettingActivity::class.java) { SettingActivity.launchActivity(it) }
        assertEquals("版本号 V1.0.0", settings.binding.versionName.text.toString())
        settings.binding.cancellationAccountLayout.performClick()
        // The deletion confirm is found under the name AccountCancellationDialog, and its texts
        // run question, confirm, then back out.
        assertEquals(listOf("确定要注销账号吗？", "确认注销", "我再想想"), Screens.texts(dialog(settings, "AccountCancellationDialog")))
    }
}
