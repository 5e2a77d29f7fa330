/*
 * Checks delivery addresses in AddressManageActivity and AddressAddOrEditActivity. openList
 * launches the list as settings does and returns it once names are shown. shownNames reads the
 * rows' name texts, and addresses reads the backend's stored list, so each change is checked both
 * on screen and on the server. The first test instead walks from the me tab through 设置 under a
 * different account, whose list starts empty, and adds the first address.
 */
package com.sylavex.mbeauty.address

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.StartApp
import com.sylavex.mbeauty.testing.tapText
import com.sylavex.mbeauty.testing.textViews
import com.sylavex.mbeauty.user_center.SettingActivity
import com.sylavex.mbeauty.user_center.UserCenterTabTest
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.view.dialog.DeleteFragmentDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Delivery addresses, from the list that the settings (and the checkout) open. */
@RunWith(AppTestRunner::class)
class AddressJobsTest {

    /**
     * Runs before each test. The openList tests rely on this account already having addresses,
     * since openList waits for names.
     */
    @Before
    fun login() {
        TestLogin.phoneLogin("13800000001")
    }

    private fun openList(): AddressManageActivity {
        // as the settings screen opens it
        val settings = Screens.host()
        // Screens.started then finds the list that this launch started from the host.
        AddressManageActivity.launchActivity(settings, 100, AddressManageActivity.PAGE_FROM_SETTING)
        val list = Screens.started(AddressManageActivity::class.java, settings)
        // A non-empty name list means the first load has been bound.
        Screens.waitUntil { shownNames(list).isNotEmpty() }
        return list
    }

    /**
     * Each row's name text holds the name followed by a space and the phone number.
     */
    private fun shownNames(list: Activity): List<String> = Screens.rowTexts(list.requireViewById(R.id.recycler_view), R.id.name)

    private fun addresses(): JsonArray = AppTestRunner.backend().data("appService/mall/getUserAddressListWithApp").asJsonArray

    @Test
    @Config(qualifiers = "w360dp-h2400dp", shadows = [StartApp.PlainTabHost::class, StartApp.PlainTabSpec::class])
    fun aNewUserAddsAFirstAddressFromTheEmptyList() {
        // 个人中心 → 设置 → 收货地址
        val me = UserCenterTabTest.meTab("13800138000")
        // 设置 is found by its text inside the me tab's other-content list.
        tapText(me.binding.myOtherContentRecyclerView, "设置")
        val settings = Screens.started(SettingActivity::class.java, me.requireActivity())
        settings.binding.addressManageLayout.performClick()
        val list = Screens.started(AddressManageActivity::class.java, settings)
        // With no addresses the list shows 暂无收货地址 and exactly one 新增收货地址 entry, which single
        // enforces.
        Screens.waitUntil { textViews(list.window.decorView, "暂无收货地址").isNotEmpty() }
        textViews(list.window.decorView, "新增收货地址").single().performClick()
        val edit = Screens.started(AddressAddOrEditActivity::class.java, list)
        edit.requireViewById<EditText>(R.id.name_edit_text).setText("张医生")
        edit.requireViewById<EditText>(R.id.phone_edit_text).setText("13912345678")
        edit.requireViewById<EditText>(R.id.detail_address_edit_text).setText("科技园 8 号")
        edit.requireViewById<TextView>(R.id.select_address).performClick()
        // the region picker's confirm takes its first province, city and district
        val found = arrayListOf<android.view.View>()
        // The region picker is a plain dialog, taken as the latest one shown, and its confirm
        // button is found by its text.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(found, "确定", android.view.View.FIND_VIEWS_WITH_TEXT)
        (found.first() as Button).performClick()
        // The chosen region reads province, city and district joined by hyphens.
        assertEquals("北京市-北京市-东城区", edit.requireViewById<TextView>(R.id.select_address).text.toString())
        edit.requireViewById<TextView>(R.id.add_address).performClick()

        // The list shows the new row without being reopened. By then the edit screen has finished
        // and the empty text is gone.
        Screens.waitUntil { shownNames(list).contains("张医生 13912345678") }
        assertTrue(edit.isFinishing)
        assertEquals(emptyList<android.view.View>(), textViews(list.window.decorView, "暂无收货地址"))
    }

    @Test
    fun anEditedAddressShowsItsNewName() {
        val list = openList()
        // After top_right is tapped, each row's edit and delete controls become shown, which the
        // waits below depend on.
        list.requireViewById<TextView>(R.id.top_right).performClick()
        val rv = list.requireViewById<RecyclerView>(R.id.recycler_view)
        // getChildAt(0) is the first laid-out row.
        Screens.waitUntil { rv.getChildAt(0).requireViewById<TextView>(R.id.edit).isShown }
        rv.getChildAt(0).requireViewById<TextView>(R.id.edit).performClick()
        val edit = Screens.started(AddressAddOrEditActivity::class.java, list)
        edit.requireViewById<EditText>(R.id.name_edit_text).setText("林主任")
        // Only the name changes; the phone number stored before stays as it was.
        edit.requireViewById<TextView>(R.id.add_address).performClick()

        Screens.waitUntil { shownNames(list).contains("林主任 13800000001") }
        // The server still holds two addresses, so the edit replaced an entry rather than adding
        // one.
        assertEquals(2, addresses().size())
    }

    @Test
    fun aDeletedAddressLeavesTheList() {
        val list = openList()
        list.requireViewById<TextView>(R.id.top_right).performClick()
        val rv = list.requireViewById<RecyclerView>(R.id.recycler_view)
        Screens.waitUntil { rv.getChildAt(0).requireViewById<TextView>(R.id.delete).isShown }
        rv.getChildAt(0).requireViewById<TextView>(R.id.delete).performClick()
        // The confirmation is a DeleteFragmentDialog tagged deleteDialog. Its view exists only
        // after the manager creates it, so the wait comes before the cast and the tap on its right
        // button.
        Screens.waitUntil { list.supportFragmentManager.findFragmentByTag("deleteDialog")?.view != null }
        (list.supportFragmentManager.findFragmentByTag("deleteDialog") as DeleteFragmentDialog).requireView().requireViewById<TextView>(R.id.rightBtn).performClick()

        // One row is left, and the address with id 1 is gone from the stored list.
        Screens.waitUntil { rv.adapter!!.itemCount == 1 }
        assertFalse(addresses().any { it.asJsonObject["id"].asInt == 1 })
    }
}
