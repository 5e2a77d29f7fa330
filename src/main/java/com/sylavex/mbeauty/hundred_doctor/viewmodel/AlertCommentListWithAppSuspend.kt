/*
 * Fetches the alert comment list twice for one page, with second argument 1 and then 2, and posts
 * both data sets together to seekHelpFloatLiveData.
 */
package com.sylavex.mbeauty.hundred_doctor.viewmodel

import com.sylavex.mbeauty.entity.HundredDoctorAlertCommentListDataFormat
import com.sylavex.mbeauty.network.getAlertCommentListWithAppDefaults
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * 获取预警列表
 */
suspend fun HundredDoctorViewModel.alertCommentListWithAppSuspend(
    page: Int
) {
    // withContext with the caller's own context switches nothing, so the two requests run one
    // after the other.
    val entity =
        withContext(coroutineContext) {
            service.getAlertCommentListWithAppDefaults(
                page,
                1
            )
        }

    val entityEnd = withContext(coroutineContext) {
        service.getAlertCommentListWithAppDefaults(
            page,
            2
        )
    }

    if (entity.code == "200")
        seekHelpFloatLiveData.value =
            HundredDoctorAlertCommentListDataFormat(entity.data, entityEnd.data)

}
