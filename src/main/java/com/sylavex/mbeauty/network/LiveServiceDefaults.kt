package com.sylavex.mbeauty.network

import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils

/**
 * This file reads memToken straight from the stored user, so the token becomes null when no user
 * is stored. The defaults file for JobService uses com.sylavex.mbeauty.ext.memToken instead. This
 * function and toFreeBuyApi are not suspend functions.
 */
fun LiveService.addRemindForJava(
    zq: String?,
    type: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = addRemindForJava(zq, type, memToken)

/**
 * This service uses a fixed default page size of 10 rather than AppConstant.PAGE_SIZE.
 */
suspend fun LiveService.findLiveIndexList(
    type: Int,
    page: Int,
    pageSize: Int = 10,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = findLiveIndexList(type, page, pageSize, memToken)

suspend fun LiveService.findLiveInfoByZq(
    zq: String?,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = findLiveInfoByZq(zq, memToken)

suspend fun LiveService.findLiveListByZq(
    zq: String?,
    page: Int,
    pageSize: Int = 10,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = findLiveListByZq(zq, page, pageSize, memToken)

/**
 * Defaults: status 2, an empty remark and captcha "0".
 */
suspend fun LiveService.liveReservationByZq(
    zq: String?,
    status: Int = 2,
    remark: String = "",
    captcha: String = "0",
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = liveReservationByZq(zq, status, remark, captcha, memToken)

fun LiveService.toFreeBuyApi(
    businessOrderId: String,
    category: String,
    studyCategory: String,
    businessStudyName: String,
    businessStudyPrice: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = toFreeBuyApi(businessOrderId, category, studyCategory, businessStudyName, businessStudyPrice, memToken)
