/*
 * Runs the app's one-off network calls, such as likes, identity lookup, install logging, menus,
 * update check, live reminders, logout, account info and show-on-computer. Each method creates a
 * service from RetrofitUtil, makes one request and treats only code "200" as success. It then
 * reports through a callback, a toast, an EventBus event, SPUtils or the stored user info.
 * Coroutines start in GlobalScope or launchIo, so they outlive the calling screen, and most
 * requests run inside withContext(Dispatchers.Main) so callbacks and toasts land on the main
 * thread. Only upLoadAppDownLog keeps state between calls.
 */
package com.sylavex.mbeauty.network

import com.sylavex.mbeauty.event.VersionUpdateEvent
import app.service.defaults.addMemberOprrecWithApp
import app.service.defaults.delMemberOprrecWithApp
import app.service.defaults.showOnComputerWithAPP
import com.google.gson.Gson
import com.evlelor.commonframe.base.util.CommonUtils
import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.SPUtils
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.entity.PersonCenterCountInfo
import com.sylavex.mbeauty.entity.SeeComputerBean
import com.sylavex.mbeauty.ext.launchIo
import com.sylavex.mbeauty.ext.memToken
import com.sylavex.mbeauty.home.network.CourseService
import com.sylavex.mbeauty.tools.AppGlobalDataUtil
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils
import com.sylavex.mbeauty.utils.DeviceInfoHelper
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.create

object CommonRequestUtils {
    /**
     * 点赞
     */
    fun clickLike(objId: String, objType: String, oprType: Int, block: () -> Unit) {
        // If the request throws, this handler only logs it, so block is not called and no toast is
        // shown.
        GlobalScope.launch(CoroutineExceptionHandler { _, e ->
            LogUtil.e("zrk-->", "报错了-->" + e.message)
        }) {
            // The call runs on the main dispatcher so that block and ToastUtil.show run on the
            // main thread.
            withContext(Dispatchers.Main) {
                val entity = RetrofitUtil.instance.retrofit.create<CourseService>().addMemberOprrecWithApp(objId, objType, oprType)
                if (entity.code == "200") {
                    block()
                } else {
                    ToastUtil.show(entity.message)
                }
            }
        }
    }

    /**
     * 取消点赞
     */
    fun clickUnLike(objId: String, objType: String, oprType: Int, block: () -> Unit) {
        // Same flow as clickLike but with the delete call: block only on "200", a toast with the
        // server message otherwise, and a log only when the request throws.
        GlobalScope.launch(CoroutineExceptionHandler { _, e ->
            LogUtil.e("zrk-->", "报错了-->" + e.message)
        }) {
            withContext(Dispatchers.Main) {
                val entity = RetrofitUtil.instance.retrofit.create<CourseService>().delMemberOprrecWithApp(objId, objType, oprType)
                if (entity.code == "200") {
                    block()
                } else {
                    ToastUtil.show(entity.message)
                }
            }
        }
    }

    /**
     *查询会员身份信息
     */
    fun findUserIdentity() {
        launchIo {
            // The lookup uses whatever memToken holds when the coroutine runs.
            val findMemberIdentity = RetrofitUtil.instance.getService(JobService::class.java).findMemberIdentity(memToken)
            if (findMemberIdentity.code == "200") {
                val userInfo = UserDataSource.getUserInfo(AppUtils.applicationContext())
                // When no user info is stored, the response is dropped and nothing is saved.
                userInfo?.run {
                    identity = findMemberIdentity.getData().isCurrent
                    // A memberInfoId of 0 keeps the stored value, while identity, companyId and
                    // identityId are always overwritten from the response.
                    if (findMemberIdentity.getData().memberInfoId != 0) {
                        memberInfoId = findMemberIdentity.getData().memberInfoId
                    }
                    companyId = findMemberIdentity.getData().companyId
                    identityId = findMemberIdentity.getData().identityId
                    UserDataSource.setUserInfo(AppUtils.applicationContext(), this)
                }
            }
        }

    }

    /**
     * Volatile so that writes from the exception handler and after the request are visible across
     * threads; those writes happen outside the synchronized block.
     */
    @Volatile
    private var currentLaunchUploadAppDownLog = 0
    fun upLoadAppDownLog() {
        // Nothing is sent until SPUtils.isAgreen returns true, and the state field is not touched
        // in that case.
        if (!SPUtils.isAgreen(AppUtils.applicationContext())) {
            return
        }
        // A thrown request resets the state to 0, so the next call can try again.
        GlobalScope.launch(CoroutineExceptionHandler { _, e ->
            currentLaunchUploadAppDownLog = 0
        }) {
            // Values: 0 = idle or failed, 1 = request in flight, 2 = uploaded. A launch only
            // proceeds from 0, so the upload happens at most once per process after success. The
            // check and the move to 1 are done under a lock, so only one launch can pass this
            // check.
            synchronized(this@CommonRequestUtils) {
                if (currentLaunchUploadAppDownLog == 1 || currentLaunchUploadAppDownLog == 2) {
                    return@launch
                }
                currentLaunchUploadAppDownLog = 1
            }
            // Sends the device id, version name, channel and the fixed value 1.
            val entity = RetrofitUtil.instance.retrofit.create<RequestService>().saveAppDownLog(DeviceInfoHelper.deviceId(), CommonUtils.getVersionName(AppUtils.applicationContext()), DeviceInfoHelper.appChannel(), 1)
            // A non-200 reply also returns to 0 and allows a retry, while "200" leaves 2 for the
            // rest of the process.
            currentLaunchUploadAppDownLog = if (entity.code == "200") {
                2
            } else {
                0
            }

        }
    }


    fun getMainTopMenus() {
        launchIo {
            // Sends the numeric version code, the fixed value 1 and the member token.
            val entity = RetrofitUtil.instance.retrofit.create<RequestService>().getMainMenus(CommonUtils.getVersionCode(AppUtils.applicationContext()), 1, memToken)
            if (entity.code == "200") {
                // A null or empty list leaves the previous menus in memory and in preferences
                // unchanged.
                if (!entity.data.isNullOrEmpty()) {
                    // The list is cleared before it is refilled, and initMainTopTabIndex is called
                    // only after it holds the new menus.
                    AppGlobalDataUtil.mainMenusList.clear()
                    AppGlobalDataUtil.mainMenusList.addAll(entity.data!!)
                    AppGlobalDataUtil.initMainTopTabIndex()
                    // The menus are cached as JSON under "mainTopMenus".
                    SPUtils.put(AppUtils.applicationContext(), "mainTopMenus", Gson().toJson(entity.data))
                }
            }
        }
    }

    /**
     * app是否可以升级
     */
    fun judgeUpdate(verisoncode: String, showToast: Boolean) {
        // Listeners always get a VersionUpdateEvent: on a thrown error, on a non-200 reply and on
        // success. Only the success event carries response and showToast.
        GlobalScope.launch(CoroutineExceptionHandler { _, e ->
            EventBus.getDefault().post(VersionUpdateEvent())
            LogUtil.e("zrk-->", "app升级接口 报错了-->" + e.message)
        }) {
            val service = RetrofitUtil.instance.retrofit.create<RequestService>()
            withContext(Dispatchers.Main) {
                // The platform argument is sent as the string "1".
                val entity = service.judgeUpdate(verisoncode, "1", memToken)
                if (entity.code == "200") {
                    EventBus.getDefault().post(VersionUpdateEvent().apply {
                        response = entity.data
                        this.showToast = showToast
                    })
                } else {
                    EventBus.getDefault().post(VersionUpdateEvent())
                }
            }
        }
    }

    /**
     * 在线直播预约提醒开关
     */
    fun liveRemind(liveId: String?, success: (Boolean) -> Unit) {
        GlobalScope.launch(CoroutineExceptionHandler { _, e ->
            LogUtil.e("zrk-->", "报错了-->" + e.message)
        }) {
            // The service is created on the GlobalScope default dispatcher, before the switch to
            // Main.
            val service = RetrofitUtil.instance.retrofit.create<LiveService>()
            withContext(Dispatchers.Main) {
                val entity = service.liveReservationByZq(liveId)
                // success(true) and success(false) run on the main thread. If the request throws,
                // success is never called.
                if (entity.code == "200") {
                    success(true)
                } else {
                    success(false)
                    ToastUtil.show(entity.message)
                }
            }

        }
    }

    /**
     * 退出登录
     */
    fun logout() {
        // The token is read before the coroutine starts, so the request uses the token current at
        // the call even if memToken is cleared right after.
        val token = memToken
        launchIo {
            // The response is ignored.
            RetrofitUtil.instance.retrofit.create<RequestService>().logout(token)
        }
    }

    /**
     * 查询用户账户信息
     */
    fun queryUserAccountInfo(success: suspend (PersonCenterCountInfo) -> Unit, fail: (String) -> Unit) {
        GlobalScope.launch(CoroutineExceptionHandler { _, e ->
            LogUtil.e("zrk-->", "报错了-->" + e.message)
        }) {
            withContext(Dispatchers.Main) {
                // The result may be null. A null result or a non-200 code goes to fail with the
                // server message or an empty string.
                val queryAll = RetrofitUtil.instance.getService(PersonCenterService::class.java).findSylavexMemberAccountByMemCard(memToken)
                if (queryAll?.code == "200") {
                    // success is a suspend lambda, so it can itself suspend while still on the
                    // main dispatcher.
                    success(queryAll.data!!)
                } else {
                    fail(queryAll?.message ?: "")
                }
            }
        }
    }

    fun seeOnComputer(objId: String?, objType: String, block: (SeeComputerBean) -> Unit) {
        GlobalScope.launch(CoroutineExceptionHandler { _, e ->
            LogUtil.e("zrk-->", "报错了-->" + e.message)
        }) {
            withContext(Dispatchers.Main) {
                val entity = RetrofitUtil.instance.retrofit.create<CourseService>().showOnComputerWithAPP(objId, objType)
                if (entity.code == "200") {
                    // entity.data is parsed by Gson into a SeeComputerBean before block receives
                    // it.
                    block(Gson().fromJson(entity.data, SeeComputerBean::class.java))
                } else {
                    ToastUtil.show(entity.message)
                }
            }
        }
    }
}
