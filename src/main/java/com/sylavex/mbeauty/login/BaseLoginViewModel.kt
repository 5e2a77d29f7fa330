/*
 * Runs the login flow shared by login screens. wxLogin sends the WeChat identity to the login
 * service and turns the response code into a navigation target, which it publishes in
 * loginLiveData. On success, loginSuccess stores the user, posts a UserLoginEvent, and then binds
 * the saved push token in a second request.
 */
package com.sylavex.mbeauty.login

import androidx.lifecycle.MutableLiveData

import com.evlelor.commonframe.base.bean.UserLoginEvent
import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.SPUtils
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.UserDataBean
import com.sylavex.mbeauty.network.LoginService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.appBindTpns
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils

import org.greenrobot.eventbus.EventBus

open class BaseLoginViewModel : BaseViewModel() {
    /**
     * The Retrofit service is built lazily, on the first request that needs it.
     */
    protected val service: LoginService by lazy {
        RetrofitUtil.getInstance()
        RetrofitUtil.getInstance().retrofit.create(LoginService::class.java)
    }

    // 登录结果对应的跳转目标
    val loginLiveData = MutableLiveData<Int>()


    private fun appBindTpns() {
        doNetWork(needShowErrorView = false) {
            val token = SPUtils.get(AppUtils.applicationContext(), "pushtoken", "") as String
            val response = service.appBindTpns(token)
            // A failed bind is only logged and is never shown to the user.
            if (response.code != "200") {
                LogUtil.e("dev-->","app绑定tpns失败！")
            } else{
                LogUtil.i("dev-->","app绑定tpns成功！")
            }
        }
    }

    /**
     * The user info is saved before the event is posted, so EventBus subscribers can already read
     * the new user; the push token is bound last.
     */
    protected fun loginSuccess(bean: UserDataBean) {
        UserDataSource.setUserInfo(AppUtils.applicationContext(), bean)
        EventBus.getDefault().post(UserLoginEvent())
        appBindTpns()
    }


    //用户被禁止
    protected fun userForbidden(message: String?) {
        ToastUtil.show(AppUtils.applicationContext(), message)
    }

    fun wxLogin(unionid: String, nickname: String?, headimgurl: String?) {
        doNetWork(needShowErrorView = false) {
            val response = service.wxLoginService(
                unionid,
                nickname,
                headimgurl,
                LoginService.memRegisterSource
            )
            // "200" logs the user in and routes to main, and "10003" means a phone must be bound
            // first. "10011" shows the forbidden message, and any other code shows the server
            // message or a generic retry text.
            when (response.code) {
                "200" -> {
                    loginSuccess(response.data)
                    loginLiveData.value = LoginSelectModeModel.GOTO_MAIN
                }
                "10003" -> {
                    // 去绑定手机号
                    loginLiveData.value = LoginSelectModeModel.GOTO_BIND_PHONE
                }
                "10011" -> userForbidden(response.message ?: response.msg)
                else ->
                    showMessage(response.message ?: response.msg ?: "登录异常，请稍后重试")
            }
        }
    }
}
