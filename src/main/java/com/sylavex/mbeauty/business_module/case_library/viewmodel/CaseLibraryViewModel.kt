/*
 * Fetches one page of the user's published cases through the case library service and posts the
 * list to myCaseListLiveData. Page state is reported through the base view model's success, error
 * and message calls.
 */
package com.sylavex.mbeauty.business_module.case_library.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlelor.commonframe.base.BaseEntityGeneric
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.CaseLibraryDetailBean
import com.sylavex.mbeauty.network.findMyPublishCaseList
import com.sylavex.mbeauty.network.CaseLibraryService
import com.sylavex.mbeauty.network.RetrofitUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CaseLibraryViewModel : BaseViewModel() {
    private val service: CaseLibraryService =
        RetrofitUtil.getInstance().getService(CaseLibraryService::class.java)

    val myCaseListLiveData = MutableLiveData<ArrayList<CaseLibraryDetailBean>>()


    /**
     * 加载我发布的案例列表，第一页失败时显示错误页
     */
    fun findMyPublishCaseList(type: Int, start: Int) {
        // Any exception thrown by the request, such as a network failure, lands in this handler
        // and shows the error page whatever the page number.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            showNetWorkError()
            LogUtil.e("BaseViewModel-request error->", Thread.currentThread().name + "----" + exception.message)
        }) {
            val data: BaseEntityGeneric<ArrayList<CaseLibraryDetailBean>> =
                service.findMyPublishCaseList(type, start)
            // The code is compared as the string "200". A failed first page (start 1) shows the
            // error page, while a later page only shows the server message, so pages already
            // loaded stay on screen.
            if (data.code == "200") {
                showSuccess()
                myCaseListLiveData.value = data.data
            } else if (start == 1) {
                showNetWorkError()
            } else {
                showMessage(data.message)
            }
        }
    }
}
