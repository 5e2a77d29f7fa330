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
    fun aNewNicknameIsSavedAndShownByTheNextRead() {
        TestLogin.phoneLogin("13800000001")
        val info = Screens.open(PersonalInfoActivity::class.java) { PersonalInfoActivity.launchActivity(it) }
        Screens.waitUntil { info.binding.userName.text.toString() == "林医生" }

        info.binding.userName.performClick()
        val request = shadowOf(info).nextStartedActivityForResult
        val modify = Robolectric.buildActivity(ModifyPersonInfoActivity::class.java, request.intent).setup().get()
        modify.binding.editText.setText("林医生二")
        modify.binding.titleBar.rightTv().performClick()
        shadowOf(info).receiveResult(request.intent, shadowOf(modify).resultCode, shadowOf(modify).resultIntent)

        Screens.waitUntil { info.binding.userName.text.toString() == "林医生二" }
        val saved = AppTestRunner.backend().data("_personInfo").asJsonArray[0].asJsonObject
        assertEquals("林医生二", saved["nickName"].asString)
    }
}
