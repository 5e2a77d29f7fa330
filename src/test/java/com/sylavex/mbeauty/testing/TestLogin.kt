package com.sylavex.mbeauty.testing

import com.evlelor.commonframe.base.util.SPUtils
import com.sylavex.mbeauty.entity.UserDataBean
import com.sylavex.mbeauty.mws.utils.AppStartInit
import com.sylavex.mbeauty.network.LoginService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.userinfo.UserDataSource
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/**
 * Leaves the app as a first launch does after the user agreed to the privacy policy and logged in
 * with a phone and the code that the stand-in sent to it: consent stored, the start-up tasks run,
 * the user (memCard, memToken ...) stored. Tests that use it run with [AppTestRunner].
 */
object TestLogin {

    @JvmStatic
    @JvmOverloads
    fun phoneLogin(phone: String = "13800138000"): UserDataBean {
        val app = RuntimeEnvironment.getApplication()
        SPUtils.setAgreen(app)
        AppStartInit.initApp(app)
        val service = RetrofitUtil.getInstance().getService(LoginService::class.java)
        val user = runBlocking {
            service.getVerificationCode(phone, "86")
            service.mobileLoginService(phone, AppTestRunner.backend().codeFor(phone), LoginService.memRegisterSource).data
        }
        UserDataSource.setUserInfo(app, user)
        // the start-up tasks fetch the home menus in the background, as behind the splash; the main screen reads them
        Screens.waitUntil { SPUtils.get(app, "mainTopMenus", "[]") != "[]" }
        return user
    }
}
