/*
 * Runs phone-number login, verification-code requests, WeChat-to-phone binding and phone-number
 * changes by calling the login service in viewModelScope coroutines and publishing results through
 * LiveData. Each request gets its own exception handler, which shows the network-error prompt and
 * logs the failure. Server replies are dispatched on the code string: "200" means success, and
 * "10011" is handled as a forbidden user for login and WeChat binding. Views read the LiveData
 * through the getters and observe it.
 */
package com.sylavex.mbeauty.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.network.LoginService
import com.sylavex.mbeauty.network.changeMobile
import com.sylavex.mbeauty.utils.AppUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class PhoneLoginModel : BaseLoginViewModel() {

    /**
     * 验证码的livedata
     */
    private val verificationCodeLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 绑定手机号的livedata
     */
    private val bindMobileLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * 换绑手机的liveData
     */
    private val changePhoneLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * 微信绑定手机号
     */
    fun appWxBingMobileService(
        memMobile: String,
        valCode: String,
        unionid: String?,
        nickname: String?,
        headimgurl: String?
    ) {
        // Without this handler, an exception from the service call (for example a network failure)
        // would reach the thread's uncaught-exception handler, because viewModelScope does not
        // catch it. Here the exception becomes an error prompt and a log line.
        viewModelScope.launch(object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                showNetWorkError()
                LogUtil.e(
                    "BaseViewModel-request error->",
                    Thread.currentThread().name + "----" + exception.message
                )
            }
        }) {
            val wxBindResult = service.appWxBingMobileService(
                memMobile, valCode, LoginService.memRegisterSource,
                unionid, nickname, headimgurl
            )
            // For failure replies, the shown text is message, falling back to msg when message is
            // null.
            when (wxBindResult.code) {
                "200" -> {
                    loginSuccess(wxBindResult.data)
                    // This is set after loginSuccess has handled the returned data. Assigning
                    // value is allowed here because viewModelScope resumes on the main dispatcher
                    // after the suspending call.
                    bindMobileLiveData.value = wxBindResult.data.personalAuthStatus
                }
                "10011" -> userForbidden(wxBindResult.message?: wxBindResult.msg)
                else -> ToastUtil.show(AppUtils.applicationContext(), wxBindResult.message?: wxBindResult.msg)
            }
        }
    }

    /**
     * 更换绑定的手机号信息
     */
    fun changeMobile(memMobile: String, valCode: String) {
        viewModelScope.launch(object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            // Like the other requests, a failed mobile change shows the network-error prompt and
            // logs the error.
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                showNetWorkError()
                LogUtil.e(
                    "BaseViewModel-request error->",
                    Thread.currentThread().name + "----" + exception.message
                )
            }
        }) {
            // The verification code goes first in this call, unlike the other service calls, which
            // take the mobile number first.
            val bindResultFromServer = service.changeMobile(valCode, memMobile)
            // On "200", the returned data string is published to observers. Any other code only
            // shows the server message.
            when (bindResultFromServer.code) {
                "200" -> changePhoneLiveData.value =
                    bindResultFromServer.data

                else -> showMessage(bindResultFromServer.message)
            }
        }
    }

    /**
     * Returns the mutable instance itself, so the caller and this model share one LiveData.
     */
    fun getBindMobileLiveData(): MutableLiveData<Int> {
        return bindMobileLiveData
    }

    /**
     * Like the other getters, this hands out the mutable LiveData rather than a read-only view.
     */
    fun getChangePhoneLiveData(): MutableLiveData<String> {
        return changePhoneLiveData
    }

    /**
     * 获取验证码
     */
    fun getVerificationCode(memMobile: String, nationcode:String? = null) {

        // This handler also toasts the raw exception message, after the shared network-error
        // prompt.
        viewModelScope.launch(object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                showNetWorkError()
                LogUtil.e(
                    "BaseViewModel-request error->",
                    Thread.currentThread().name + "----" + exception.message
                )

                ToastUtil.show(AppUtils.applicationContext(), exception.message)
            }
        }) {
            // nationcode defaults to null, so callers that omit it pass null through to the
            // service.
            val verificationCodeService = service.getVerificationCode(memMobile, nationcode)
            // Only success is published, as true. A failure shows a message but never posts false,
            // so observers only hear of successful sends.
            when (verificationCodeService.code) {
                "200" -> verificationCodeLiveData.value = true

                else -> showMessage(verificationCodeService.message ?: verificationCodeService.msg)
            }
        }

    }

    /**
     * Observers receive true once for each successful code request.
     */
    fun getVerificationCodeLiveData(): MutableLiveData<Boolean> {
        return verificationCodeLiveData
    }

    /**
     * 手机号登录
     */
    fun mobileLogin(memMobile: String, valCode: String) {

        viewModelScope.launch(object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                showNetWorkError()
                LogUtil.e(
                    "BaseViewModel-request error->",
                    Thread.currentThread().name + "----" + exception.message
                )
            }
        }) {
            // The flow matches WeChat binding: the same register source is sent, and a "200" reply
            // goes through loginSuccess before the auth status is posted.
            val loginResultFromService = service.mobileLoginService(
                memMobile,
                valCode, LoginService.memRegisterSource
            )
            when (loginResultFromService.code) {
                "200" -> {
                    loginSuccess(loginResultFromService.data)
                    bindMobileLiveData.value = loginResultFromService.data.personalAuthStatus
                }
                "10011" -> userForbidden(loginResultFromService.message ?: loginResultFromService.msg)

                else -> ToastUtil.show(AppUtils.applicationContext(), loginResultFromService.message ?: loginResultFromService.msg)
            }


        }
    }

}
