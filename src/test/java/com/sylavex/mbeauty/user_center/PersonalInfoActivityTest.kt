/*
 * Follows a new user from the me tab into personal info, changes the nickname through the modify
 * screen, then checks the new name on a freshly built me tab and on the user's own profile.
 * Robolectric records started activities without launching them. So the test builds the modify
 * activity from the requested intent and hands its result back to the info screen by hand.
 */
package com.sylavex.mbeauty.user_center

import android.view.View
import com.sylavex.mbeauty.StartApp
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp", shadows = [StartApp.PlainTabHost::class, StartApp.PlainTabSpec::class])
class PersonalInfoActivityTest {

    @Test
    fun aNewUsersNewNicknameShowsOnTheMeTabAndTheirOwnProfile() {
        val me = UserCenterTabTest.meTab("13812345678")
        me.binding.userHeadImg.performClick()
        val info = Screens.started(PersonalInfoActivity::class.java, me.requireActivity())
        // A new user with no nickname is shown the phone number masked.
        Screens.waitUntil { info.binding.userName.text.toString() == "138****5678" }
        assertEquals(listOf("注射美容", "光电", "皮肤管理", "整形外科"), Screens.texts(info.binding.labelRecyclerView))

        info.binding.userName.performClick()
        val request = shadowOf(info).nextStartedActivityForResult
        val modify = Robolectric.buildActivity(ModifyPersonInfoActivity::class.java, request.intent).setup().get()
        modify.binding.editText.setText("周医生")
        modify.binding.titleBar.rightTv().performClick()
        shadowOf(info).receiveResult(request.intent, shadowOf(modify).resultCode, shadowOf(modify).resultIntent)
        Screens.waitUntil { info.binding.userName.text.toString() == "周医生" }

        // A second me tab rereads the user, so the name shows it was stored and not only drawn.
        val again = UserCenterTabTest.meTab("13812345678")
        assertEquals("周医生", again.binding.userName.text.toString())
        again.binding.goToUserInfo.performClick()
        val profile = Screens.started(UserProfileActivity::class.java, again.requireActivity())
        Screens.waitUntil { profile.topBinding.userName.text.toString() == "周医生" }
        assertEquals("0 我的动态", profile.topBinding.dongtaiNum.text.toString())
        // The edit button shows because the profile opened is the user's own.
        assertEquals(View.VISIBLE, profile.topBinding.editInfo.visibility)
    }
}
