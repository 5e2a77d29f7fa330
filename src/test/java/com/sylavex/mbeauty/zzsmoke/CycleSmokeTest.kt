package com.sylavex.mbeauty.zzsmoke

import android.content.Intent
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.home.MainActivityV4
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorMainActivity
import com.sylavex.mbeauty.live.LiveZqActivity
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.user_center.InviteFriendGetGoldCoinActivity
import com.sylavex.mbeauty.user_center.MyCollectionActivity
import com.sylavex.mbeauty.user_center.MyMessageActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class CycleSmokeTest {
    private fun settle() { try { Screens.waitUntil { false } } catch (e: AssertionError) {} }

    @Test fun main() {
        TestLogin.phoneLogin("13800000001")
        val a = Robolectric.buildActivity(MainActivityV4::class.java, Intent()).setup().get()
        settle(); println("SMOKE main ok " + a)
    }
    @Test fun collection() {
        TestLogin.phoneLogin("13800000001")
        val a = Screens.open(MyCollectionActivity::class.java) { MyCollectionActivity.launchActivity(it) }
        settle(); println("SMOKE collection ok " + a)
    }
    @Test fun message() {
        TestLogin.phoneLogin("13800000001")
        val a = Screens.open(MyMessageActivity::class.java) { MyMessageActivity.launchActivity(it) }
        settle(); println("SMOKE message ok " + a)
    }
    @Test fun invite() {
        TestLogin.phoneLogin("13800000001")
        val a = Screens.open(InviteFriendGetGoldCoinActivity::class.java) { InviteFriendGetGoldCoinActivity.launchActivity(it) }
        settle(); println("SMOKE invite ok " + a)
    }
    @Test fun zq() {
        TestLogin.phoneLogin("13800000001")
        val a = Screens.open(LiveZqActivity::class.java) { LiveZqActivity.launchActivity(it, "1") }
        settle(); println("SMOKE zq ok " + a)
    }
    @Test fun doctors() {
        TestLogin.phoneLogin("13800000001")
        val a = Screens.open(HundredDoctorMainActivity::class.java) { HundredDoctorMainActivity.launchActivity(it) }
        settle(); println("SMOKE doctors ok " + a)
    }
    @Test fun course() {
        TestLogin.phoneLogin("13800000001")
        val a = Screens.open(CourseDetailActivity::class.java) { CourseDetailActivity.launchActivity(it, "1", 1) }
        settle(); println("SMOKE course ok " + a)
    }
}
