package com.sylavex.mbeauty.network

import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils

/**
 * This file reads memToken straight from the stored user, so the token becomes null when no user
 * is stored. The defaults file for JobService uses com.sylavex.mbeauty.ext.memToken instead. This
 * function and toFreeBuyApi are not suspend functions.
 */
fun LiveService.addRemindForJava(
    liveId: String?,
    oprType: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = addRemindForJava(liveId, oprType, memToken)

/**
 * This service uses a fixed default page size of 10 rather than AppConstant.PAGE_SIZE.
 */
suspend fun LiveService.findLiveIndexList(
    start: Int,
    type: Int,
    pageSize: Int = 10,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = findLiveIndexList(start, type, pageSize, memToken)

suspend fun LiveService.findLiveInfoByZq(
    liveId: String?,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = findLiveInfoByZq(liveId, memToken)

suspend fun LiveService.findLiveListByZq(
    liveId: String?,
    page: Int,
    pageSize: Int = 10,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = findLiveListByZq(liveId, page, pageSize, memToken)

/**
 * Defaults: remindOprFrom 2, an empty fromMemCard and salesId "0".
 */
suspend fun LiveService.liveReservationByZq(
    liveId: String?,
    remindOprFrom: Int = 2,
    fromMemCard: String = "",
    salesId: String = "0",
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = liveReservationByZq(liveId, remindOprFrom, fromMemCard, salesId, memToken)

fun LiveService.toFreeBuyApi(
    liveId: String,
    ispackage: String,
    orderType: String,
    packDetailsId: String,
    paySource: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = toFreeBuyApi(liveId, ispackage, orderType, packDetailsId, paySource, memToken)
