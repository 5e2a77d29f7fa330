/*
 * Loads a member's résumé bean, checks it for completeness, sends it to the talent pool, and
 * requests top placement for it. Results reach the UI through three LiveData fields and the base
 * class's showMessage, showSuccess and showNetWorkError calls. Each network method launches in
 * viewModelScope with its own CoroutineExceptionHandler, so a thrown request error is logged
 * rather than crashing the app. checkCanUpload reads notesLiveData, so it can only pass after
 * getNotesData has delivered a bean.
 */
package com.sylavex.mbeauty.job.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.entity.job.BiographicalNotesBean
import com.sylavex.mbeauty.network.CommonRequestUtils
import com.sylavex.mbeauty.network.coinPlacementAtTheTopService
import com.sylavex.mbeauty.network.findMemberInfoService
import com.sylavex.mbeauty.network.sendToTalentPoolService
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class PublishBiographicalNotesViewModel : BaseJobViewModel() {
    /**
     * Holds the account's gold-coin count once loadMyGoldCoin succeeds; it stays 0 until then.
     */
    var myGoldCoin = 0
    var memberInfoId = -1

    val notesLiveData = MutableLiveData<BiographicalNotesBean>()

    /**
     * Receives true when an upload succeeds and null when it fails, so observers must handle a
     * null value.
     */
    val uploadLiveData = MutableLiveData<Any>()
    val topLiveData = MutableLiveData<Any>()
    /**
     * Returns false when no bean is loaded yet. The field checks run only when canShowToast is
     * true; they stop at the first empty field and show a message for it. With the default false,
     * any loaded bean passes.
     */
    fun checkCanUpload(canShowToast: Boolean = false): Boolean {
        notesLiveData.value?.let { bean ->
            if (canShowToast) {
                if (bean.userName.isNullOrEmpty()) {
                    showMessage("请编辑个人资料")
                    return false
                }
            }
            if (canShowToast) {
                if (bean.expectedPosition.isNullOrEmpty()) {
                    showMessage("请编辑求职岗位")
                    return false
                }
            }
            if (canShowToast) {
                if (bean.professionalSkills.isNullOrEmpty()) {
                    showMessage("请添加职业技能")
                    return false
                }
            }
            if (canShowToast) {
                if (bean.workExperienceList.isNullOrEmpty()) {
                    showMessage("请添加工作经历")
                    return false
                }
            }
            if (canShowToast) {
                if (bean.experienceList.isNullOrEmpty()) {
                    showMessage("请添加教育经历")
                    return false
                }
            }
            if (canShowToast) {
                if (bean.selfEvaluation.isNullOrEmpty()) {
                    showMessage("请添加自我评价")
                    return false
                }
            }
            return true
        }
        return false

    }

    /**
     * A failed request or a thrown error ends in showNetWorkError, while either accepted code ends
     * in showSuccess.
     */
    fun getNotesData() {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", "${Thread.currentThread().name}----${throwable.message}")
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            // The id comes from the stored user info, falling back to -1 when none is stored; the
            // memberInfoId field is not changed here.
            val memberInfoId = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memberInfoId ?: -1
            service.findMemberInfoService(memberInfoId).let { it ->
                if (it.code == "200") {
                    showSuccess()
                    notesLiveData.value = it.data
                } else if (it.code == "10005") {
                    showSuccess()
                    notesLiveData.value = BiographicalNotesBean()
                } else {
                    showMessage(it.message)
                    showNetWorkError()
                }
            }
        }
    }

    fun makeToTop(goldCoin: Int, id: Int) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            showMessage("网络异常，请稍后重试")
            LogUtil.e("BaseViewModel-request error->", "${Thread.currentThread().name}----${throwable.message}")
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            // topLiveData is only set on success, so observers hear nothing on a failed request;
            // they get a message instead.
            service.coinPlacementAtTheTopService(id, 1, goldCoin).let {
                if (it.code == "200") {
                    topLiveData.value = true
                } else {
                    showMessage(it.message)
                }
            }
        }
    }

    fun uploadNotes(memberInfoId: Int) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LogUtil.e("BaseViewModel-request error->", "${Thread.currentThread().name}----${throwable.message}")
            // postValue works from any thread, so the handler can report failure without knowing
            // which thread it runs on.
            uploadLiveData.postValue(null)
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            val it = service.sendToTalentPoolService(memberInfoId)
            if (it.code == "200") {
                uploadLiveData.value = true
                showMessage("发布成功")
            } else {
                showMessage(it.message)
                uploadLiveData.value = null
            }

        }
    }

    fun loadMyGoldCoin() {
        // The failure callback is empty, so on failure myGoldCoin keeps its previous value. A null
        // account result sets it to 0.
        CommonRequestUtils.queryUserAccountInfo({
            myGoldCoin = it?.bylbGoldCount ?: 0
        }, {

        })
    }
}
