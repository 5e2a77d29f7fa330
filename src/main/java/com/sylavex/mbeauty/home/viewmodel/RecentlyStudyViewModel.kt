/*
 * Fetches one page of recently studied courses through HomeService inside doNetWork, and turns the
 * response code into a page state. The parameter start equal to 1 is treated as the first page,
 * which gets full-screen empty or error views. Later pages only get a message.
 */
package com.sylavex.mbeauty.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.service.defaults.findRecentLearning
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.home.network.HomeService
import com.sylavex.mbeauty.network.RetrofitUtil

class RecentlyStudyViewModel : BaseViewModel() {
    private val service: HomeService = RetrofitUtil.getInstance().getService(HomeService::class.java)

    val listLiveData = MutableLiveData<ArrayList<SylavexTqcourse>?>()

    fun getData(start: Int) {
        doNetWork(needShowErrorView = true) {
            val bean = service.findRecentLearning(start)
            if (bean.code == "200") {
                // A 200 response with no list still sends an empty list, so listLiveData does not
                // receive null on success.
                if (bean.data == null) {
                    bean.data = ArrayList()
                }
                listLiveData.value = bean.data
                showSuccess()
            } else if (bean.code == "10005") {
                // Empty result: only the first page shows the empty view
                if (start == 1) {
                    showEmptyData()
                } else {
                    showMessage(bean.message)
                }
            } else if (start == 1) {
                showNetWorkError()
            } else {
                showMessage(bean.message)
            }
        }
    }
}
