/*
 * Loads one page of the live list from LiveService and publishes it through liveData, and
 * separately sends a live reservation whose outcome goes to reservationLiveData or a toast. For
 * type 1 lists it tags the first ended item with an "已结束" group name, and hasShowGroupName carries
 * that choice across pages until a new first page resets it.
 */
package com.sylavex.mbeauty.home.viewmodel

import com.sylavex.mbeauty.network.findLiveIndexList
import com.sylavex.mbeauty.network.liveReservationByZq
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.HomeLiveBean
import com.sylavex.mbeauty.entity.HomeLiveItemBean
import com.sylavex.mbeauty.network.LiveService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.utils.AppUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class HomeLiveViewModel : BaseViewModel() {
    val liveData = MutableLiveData<HomeLiveBean>()
    val reservationLiveData = MutableLiveData<Boolean>()
    /**
     * Only ever set to 1 here, when the first page of type 1 comes back with a non-200 code.
     */
    val mainLiveStatusLiveData = MutableLiveData<Int>() //成功 失败

    private val service: LiveService by lazy {
        RetrofitUtil.instance.retrofit.create(LiveService::class.java)
    }

    /**
     * Spans calls to getData, so only one item across all loaded pages gets the ended header.
     */
    private var hasShowGroupName = false

    fun getData(start: Int, type: Int) {
        // A start of 0 or 1 begins a new list, so the header may be assigned again.
        if (start <= 1) {
            hasShowGroupName = false
        }
        // Thrown request errors always show the network error, whatever page was asked for.
        val errorHandler = CoroutineExceptionHandler { _, t ->
            showNetWorkError()
            LogUtil.e(
                "BaseViewModel-request error->",
                Thread.currentThread().name + "----" + t.message
            )
        }
        viewModelScope.launch(errorHandler) {
            val liveBeanEntity = service.findLiveIndexList(start, type)
            if (liveBeanEntity.code == "200") {
                showSuccess()
                //处理下groupName显示规则
                val homeLiveBean = liveBeanEntity.data
                val homeLiveItemBeanList: List<HomeLiveItemBean>? = homeLiveBean.list
                if (homeLiveItemBeanList != null) {
                    for (itemBean in homeLiveItemBeanList) {
                        if (type == 1) {
                            val status = itemBean.liveStatus
                            // Statuses 0 and 1 count as not ended. With statuses [1, 0, 2, 3],
                            // only the item with 2 gets the header, and an ended item on a later
                            // page gets none.
                            if (status != 0 && status != 1) { //已结束
                                if (!hasShowGroupName) {
                                    itemBean.groupName = "已结束"
                                    hasShowGroupName = true
                                }
                            }
                        }
                    }
                }
                liveData.value = homeLiveBean
            } else {
                // Non-200 replies for later pages change no state here.
                if (start == 1) {
                    showNetWorkError()
                }
                if (start == 1 && type == 1) {
                    mainLiveStatusLiveData.value = 1
                }
            }
        }
    }

    /**
     * On a non-200 code the server's message is toasted; thrown errors are only logged.
     */
    fun zqReservation(liveId: String?) {
        val errorHandler = CoroutineExceptionHandler { _, t ->
            LogUtil.e(
                "BaseViewModel-request error->",
                Thread.currentThread().name + "----" + t.message
            )
        }
        viewModelScope.launch(errorHandler) {
            val baseEntity = service.liveReservationByZq(liveId)
            if (baseEntity.code == "200") {
                reservationLiveData.value = true
            } else {
                ToastUtil.show(AppUtils.applicationContext(), baseEntity.message)
            }
        }
    }
}
