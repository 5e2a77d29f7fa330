/*
 * Fetches the case reply toast list through a CaseLibraryService taken from RetrofitUtil on each
 * call, and posts it to caseReplyLiveData.
 */
package com.sylavex.mbeauty.hundred_doctor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evlelor.commonframe.base.BaseEntityGeneric
import com.sylavex.mbeauty.network.CaseLibraryService
import com.sylavex.mbeauty.network.RetrofitUtil

/**
 * 医案回复
 */
suspend fun HundredDoctorViewModel.caseReplyDialogDataSuspend() {

    val caseLibraryService =
        RetrofitUtil.getInstance().getService(CaseLibraryService::class.java)

    val result =
        caseLibraryService.findIndexReplyToast()
    val entity =
        result as BaseEntityGeneric<List<CaseReplyEntity>>

    // A non-200 code, null data or an empty list all leave caseReplyLiveData unchanged, so
    // observers only receive non-empty lists.
    if (entity.code == "200") {
        entity.data?.let {
            if (it.isNotEmpty()) {
                (caseReplyLiveData as MutableLiveData<List<CaseReplyEntity>>).value = entity.data
            }
        }
    }
}
