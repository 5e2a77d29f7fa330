package com.sylavex.mbeauty.user_center

import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PersonalInfoActivityTest {

    @Test
    fun aNewUserSeesTheirInfoAndANewNicknameIsShownByTheNextRead() {
        val user = TestLogin.phoneLogin("13812345678")
        val info = Screens.open(PersonalInfoActivity::class.java) { PersonalInfoActivity.launchActivity(it) }
        Screens.waitUntil { info.binding.userName.text.toString() == "138****5678" }
        assertEquals(listOf("注射美容", "光电", "皮肤管理", "整形外科"), Screens.texts(info.binding.labelRecyclerView))

        info.binding.userName.performClick()
        val request = shadowOf(info).nextStartedActivityForResult
        val modify = Robolectric.buildActivity(ModifyPersonInfoActivity::class.java, request.intent).setup().get()
        modify.binding.editText.setText("周医生")
        modify.binding.titleBar.rightTv().performClick()
        shadowOf(info).receiveResult(request.intent, shadowOf(modify).resultCode, shadowOf(modify).resultIntent)

        Screens.waitUntil { info.binding.userName.text.toString() == "周医生" }
        val saved = AppTestRunner.backend().data("_personInfo").asJsonArray.map { it.asJsonObject }.single { it["memCard"].asString == user.memCard }
        assertEquals("周医生", saved["nickName"].asString)
    }
}
