/*
 * Asks the service whether an evaluation check is pending, and publishes the data to
 * getByNoCommentTqcourseWithAppLiveData only on code 200.
 */
package com.sylavex.mbeauty.hundred_doctor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evlelor.commonframe.base.BaseEntityGeneric
import com.sylavex.mbeauty.entity.GetByNoCommentTqcourseWithApp

/**
 * 是否需要检测evaluation评估
 */
suspend fun HundredDoctorViewModel.byNoCommentTqcourseWithAppSuspend() {

    val result =
        service.byNoCommentTqcourseWithApp()
    val entity = result as BaseEntityGeneric<GetByNoCommentTqcourseWithApp>

    if (entity.code == "200") {
        // Any other auditingStatus leaves the LiveData's previous value in place.
        if(entity.data.auditingStatus == 2)
            (getByNoCommentTqcourseWithAppLiveData as MutableLiveData<GetByNoCommentTqcourseWithApp>).value = entity.data
    }

}
