/*
 * Loads the data for the case library screen. Each of three methods runs one request through
 * doNetWork with the error view turned off. Each writes its result to a LiveData that observers
 * read, and none depends on another, so they may be called in any order. Tags and toasts come from
 * the shared service field, while ads use a BookService fetched on each call.
 */
package com.sylavex.mbeauty.business_module.case_library.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.AdvertisingSpaceWrapper
import com.sylavex.mbeauty.entity.CaseLibraryDetailBean
import com.sylavex.mbeauty.entity.TagBean
import com.sylavex.mbeauty.network.BookService
import com.sylavex.mbeauty.network.CaseLibraryService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.findIndexToast
import com.sylavex.mbeauty.network.findTagList
import com.sylavex.mbeauty.network.getAdvertisingSpaceDefaults

/**
 *
 * 描述:风格库页面VM
 *
 */
class CaseLibraryMainViewModel : BaseViewModel(){
    val service =
        RetrofitUtil.getInstance().getService(CaseLibraryService::class.java)
    val publishTagLiveData = MutableLiveData<ArrayList<TagBean>>()
    val adLiveData = MutableLiveData<ArrayList<AdBean>>()
    val toastLiveData = MutableLiveData<ArrayList<CaseLibraryDetailBean>?>()
    fun findIndexToast(){
        doNetWork(needShowErrorView = false) {
            val bean = service.findIndexToast()
            // Any code other than "200" leaves toastLiveData unchanged, while a null data field on
            // success is posted as null.
            if(bean.code == "200"){
                toastLiveData.value = bean.data
            }
        }
    }

    fun getAd(){
        doNetWork(needShowErrorView = false) {
            // This local service shadows the CaseLibraryService field for this block only.
            val service =
                RetrofitUtil.getInstance().getService(BookService::class.java)
            val bean = service.getAdvertisingSpaceDefaults("caseIndex")
            // showSuccess runs whenever the request returns, and a missing data or rcmdData posts
            // null to adLiveData.
            showSuccess()
            adLiveData.value = bean.data?.rcmdData
        }
    }

    fun getPublishTag() {
        doNetWork(needShowErrorView = false) {
            val bean = service.findTagList()
            if (bean.code == "200") {
                // A null or empty tag list leaves the previous value in place, so observers never
                // get an empty list from here.
                if (!bean.data.isNullOrEmpty()) {
                    publishTagLiveData.value = bean.data
                }
            }
        }
    }
}
