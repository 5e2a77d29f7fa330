/*
 * Fetches gold-coin course tabs and academy info from HomeService inside doNetWork, posting
 * results to LiveData for observers. Each reply counts as success only when its code equals the
 * string "200"; otherwise the error state and a message are shown.
 */
package com.sylavex.mbeauty.course

import androidx.lifecycle.MutableLiveData
import app.service.defaults.findXyByGoldTqCourseService
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.XyInfoDto
import com.sylavex.mbeauty.entity.XyInfoTabBean
import com.sylavex.mbeauty.home.network.HomeService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils

class CourseProjectListViewModel : BaseViewModel() {
    /**
     * Built lazily, so the Retrofit service is created on first request rather than with the view
     * model.
     */
    private val service by lazy {
        RetrofitUtil.getInstance()
        RetrofitUtil.getInstance().getRetrofit().create(HomeService::class.java)
    }

    val infoLiveData = MutableLiveData<XyInfoDto>();
    val goldCoinExchangeListLiveData = MutableLiveData<ArrayList<XyInfoTabBean>>()

    /**
     * 获取金币兑换课程Tab数据
     */
    fun getGoldCoinExchangeCourseTabData() {
        doNetWork {
            val resp = service.findXyByGoldTqCourseService()
            if (resp.code == "200") {
                showSuccess()
                goldCoinExchangeListLiveData.value = resp.data
            } else {
                showNetWorkError()
                // Prefers message and falls back to msg when message is null.
                showMessage(resp.message ?: resp.msg)
            }
        }
    }

    fun getXueyuanInfo(xyId: String?) {
        doNetWork {
            val userDataBean = UserDataSource.getUserInfo(AppUtils.applicationContext())
            // Token is null when no user info is stored, and is still passed to the request.
            val token = userDataBean?.memToken

            val resp = service.findInfoWitXy(xyId, token)
            // Success is shown before the code check, so a non-200 reply shows success and then
            // the error state.
            showSuccess()
            if (resp.code == "200") {
                infoLiveData.value = resp.data
            } else {
                showNetWorkError()
                showMessage(resp.message ?: resp.msg)
            }
        }
    }
}
