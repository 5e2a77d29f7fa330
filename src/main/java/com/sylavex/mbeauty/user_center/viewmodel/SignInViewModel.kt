/*
 * Backs the sign-in screen: each public method starts a request through BaseViewModel's doNetWork,
 * treats only the response code "200" as success, and posts the result to a LiveData the screen
 * observes. getMainData loads the index data and may set a course tab flag, toSignIn posts a
 * sign-in, dakaRecord loads log pages, and findMyPurchasedXy and joinSignCashback load and refresh
 * the cashback list. getMainData and findMyPurchasedXy share cashBackDialogShowLiveData, and each
 * adds one to it on success.
 */
package com.sylavex.mbeauty.user_center.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.FindMyPurchasedXyBean
import com.sylavex.mbeauty.entity.SigninIndexBean
import com.sylavex.mbeauty.entity.SigninLogsBean
import com.sylavex.mbeauty.home.network.HomeService
import com.sylavex.mbeauty.network.PersonCenterService
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findMyPurchasedXyDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findSigninIndexDataDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.findSigninLogsDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.joinSignCashbackDefaults
import com.sylavex.mbeauty.network.PersonCenterServiceDefaults.toSignInDefaults
import com.sylavex.mbeauty.network.RetrofitUtil
import app.service.defaults.findTqCourseWitXy
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class SignInViewModel : BaseViewModel() {

    private val service = RetrofitUtil.getInstance().getService(PersonCenterService::class.java)
    /**
     * Counter starting at 0. After one successful getMainData and one successful
     * findMyPurchasedXy, in either order, it reads 2. The increments read value!! and so depend on
     * this initial 0.
     */
    val cashBackDialogShowLiveData = MutableLiveData<Int>().apply {
        value = 0
    }
    val signInIndexLiveData = MutableLiveData<SigninIndexBean>()
    val signInLiveData = MutableLiveData<Boolean>()
    /**
     * Cleared when a sign-in starts. It is set back to true on a response of any code and in
     * errorBlock, so the flag cannot stay false after a failed request.
     */
    var canClickSignInView = true
    val buyZyLiveData = MutableLiveData<ArrayList<FindMyPurchasedXyBean>?>()
    val dakaRecordLiveData = MutableLiveData<ArrayList<SigninLogsBean>>()
    val notifyBuyZyLiveData = MutableLiveData<ArrayList<FindMyPurchasedXyBean>?>()

    //获取签到首页数据
    fun getMainData() {
        doNetWork {
            val responseBeanMsg = service.findSigninIndexDataDefaults()
            // runCatching turns a failed course request into null, so the index data is still
            // posted.
            val myCourseResp = kotlin.runCatching {
                // 在独立的 SupervisorJob 中请求，失败不影响签到首页数据
                withContext(coroutineContext + SupervisorJob()) {
                    RetrofitUtil.getInstance().retrofit.create(HomeService::class.java)
                        .findTqCourseWitXy("-1", -1, 10000, 1, 1)
                }
            }.getOrNull()
            // The course tab is set to 1 only if the index succeeds, the course response is "200"
            // and its list is non-empty. Otherwise the value the server sent stays as it is.
            if (responseBeanMsg.code == "200") {
                if (myCourseResp != null && myCourseResp.code == "200") {
                    if (myCourseResp.data?.isNotEmpty() == true) {
                        //有学苑课程
                        responseBeanMsg.data!!.goldCoinExchangeCourseTab = 1
                    }
                }
                signInIndexLiveData.value = responseBeanMsg.data
                cashBackDialogShowLiveData.value = cashBackDialogShowLiveData.value!! + 1
                showSuccess()
            } else {
                showNetWorkError()
            }
        }
    }

    //签到
    fun toSignIn() {
        canClickSignInView = false
        doNetWork(needShowErrorView = false, errorBlock = {
            canClickSignInView = true
        }) {
            val responseBeanMsg = service.toSignInDefaults()
            // This is reset before the code check, so a non-200 reply also re-enables the view.
            canClickSignInView = true
            if (responseBeanMsg.code == "200") {
                signInLiveData.value = true
            } else {
                showMessage(responseBeanMsg.message)
            }
        }
    }

    //获取签到记录
    fun dakaRecord(start: Int) {
        doNetWork(needShowErrorView = false) {
            val responseBeanMsg = service.findSigninLogsDefaults(start)
            if (responseBeanMsg.code == "200") {
                // Null data is replaced by an empty list, so observers always receive a non-null
                // list on success.
                if (responseBeanMsg.data == null) {
                    responseBeanMsg.data = arrayListOf()
                }
                dakaRecordLiveData.value = responseBeanMsg.data
                showSuccess()
            } else {
                // A failed first page (start == 1) shows the error view. A failed later page only
                // shows a message, so rows already loaded stay visible.
                if (start == 1) {
                    showNetWorkError()
                } else {
                    showMessage(responseBeanMsg.message)
                }
            }
        }
    }

    //获取我参与的返现
    fun findMyPurchasedXy() {
        doNetWork(needShowErrorView = false) {
            val responseBeanMsg = service.findMyPurchasedXyDefaults()
            // A non-200 reply is dropped without a message, and the counter is not incremented.
            if (responseBeanMsg.code == "200") {
                cashBackDialogShowLiveData.value = cashBackDialogShowLiveData.value!! + 1
                buyZyLiveData.value = responseBeanMsg.data
            }
        }
    }

    //参与签到返现
    fun joinSignCashback(cashbackId: Int) {
        doNetWork(needShowErrorView = false) {
            val responseBeanMsg = service.joinSignCashbackDefaults(cashbackId)
            if (responseBeanMsg.code == "200") {
                // 开通成功通知刷新
                val myBuyRespResp = service.findMyPurchasedXyDefaults()
                if (myBuyRespResp.code == "200") {
                    notifyBuyZyLiveData.value = myBuyRespResp.data
                }
            } else {
                showMessage(responseBeanMsg.message)
            }
        }
    }


}
