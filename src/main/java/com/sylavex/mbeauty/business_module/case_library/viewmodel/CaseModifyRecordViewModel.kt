/*
 * Loads the modification history of one case by id and posts it to dataLiveData. A successful
 * response always delivers a non-null list, and any other response code shows the empty state
 * instead of an error.
 */
package com.sylavex.mbeauty.business_module.case_library.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.BaseEntityGeneric
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.CaseLibraryDetailBean
import com.sylavex.mbeauty.network.findHistoryCaseList
import com.sylavex.mbeauty.network.CaseLibraryService
import com.sylavex.mbeauty.network.RetrofitUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CaseModifyRecordViewModel : BaseViewModel() {
    private val service: CaseLibraryService =
        RetrofitUtil.getInstance().getService(CaseLibraryService::class.java)

    val dataLiveData = MutableLiveData<ArrayList<CaseLibraryDetailBean>>()

    fun getData(caseId: Int) {
        // Exceptions from the request show the network error page, unlike a non-200 response,
        // which shows the empty state.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + exception.message)
        }) {
            val data: BaseEntityGeneric<ArrayList<CaseLibraryDetailBean>> =
                service.findHistoryCaseList(caseId)

            if (data.code == "200") {
                showSuccess()
                // A null or empty payload is swapped for a new empty list, so observers never
                // receive null on success.
                if (data.data.isNullOrEmpty()) {
                    data.data = arrayListOf()
                }
                dataLiveData.value = data.data
            } else {
                showEmptyData()
            }
        }
    }
}
