package com.sylavex.mbeauty.home

import com.sylavex.mbeauty.home.fragment.HomeFragment
import com.sylavex.mbeauty.testing.TestLogin
import org.robolectric.Robolectric

/** Logs [phone] in and opens the main screen, as the app does after the login. */
fun openMainScreen(phone: String = "13800138000"): MainActivityV4 {
    TestLogin.phoneLogin(phone)
    return Robolectric.buildActivity(MainActivityV4::class.java).setup().get()
}

/** The home tab of [main]. */
fun homeTab(main: MainActivityV4): HomeFragment = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
