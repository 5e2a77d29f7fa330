/*
 * Loads case-library categories and paged case lists through a Retrofit service and publishes them
 * as LiveData for observers. getCateList fills cateListLiveData, and getListData fills
 * caseListLiveData from one of two endpoints chosen by tabName. tabName must be set before
 * getListData runs, or the lateinit read throws.
 */
package com.sylavex.mbeauty.business_module.case_library.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.CaseLibraryCateBean
import com.sylavex.mbeauty.entity.CaseLibraryDetailBean
import com.sylavex.mbeauty.network.CaseLibraryService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.cateList
import com.sylavex.mbeauty.network.findMyInvolvedCaseList
import com.sylavex.mbeauty.network.mainIndex

class AllCaseViewModel : BaseViewModel() {
    private val service = RetrofitUtil.getInstance().getService(CaseLibraryService::class.java)
    val cateListLiveData = MutableLiveData<ArrayList<CaseLibraryCateBean>>()
    val caseListLiveData = MutableLiveData<ArrayList<CaseLibraryDetailBean>>()
    /**
     * This is read inside getListData's network block on every call, so it must be assigned first.
     */
    lateinit var tabName: String

    fun getCateList() {
        doNetWork(needShowErrorView = false) {
            val result = service.cateList()
            // Any other code posts nothing, so observers keep the previous categories.
            if (result.code == "200") {
                // Prepend an "all" category with id 0
                if (result.data.isNotEmpty()) {
                    result.data.add(
                        0,
                        CaseLibraryCateBean(0, "全部")
                    )
                }
                cateListLiveData.value = result.data
            }
        }
    }

    fun getListData(start: Int, cateId: Int) {
        doNetWork(needShowErrorView = false) {
            // Only an exact match with this literal switches to findMyInvolvedCaseList, with the
            // same start and cateId.
            val result = if (tabName != "我参与讨论的") {
                service.mainIndex(start, cateId)
            } else {
                service.findMyInvolvedCaseList(start, cateId)
            }
            when (result.code) {
                "200" -> {
                    showSuccess()
                    caseListLiveData.value = result.data
                }
                "10005" -> {
                    showSuccess()
                    caseListLiveData.value = arrayListOf()
                }
                else -> {
                    // caseListLiveData is left unchanged here.
                    showNetWorkError()
                }
            }
        }
    }

}
