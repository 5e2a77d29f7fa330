package com.sylavex.mbeauty.network

import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils

/**
 * 定制套装相关接口的扩展，token 默认取当前登录用户的 memToken。
 */
@Suppress("UNUSED")
suspend fun CustomPackageService.findAllIndexpdWithCourse(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
): Any? = findAllIndexpdWithCourse(token)

/**
 * token comes first but has a default, so a caller that wants the default must pass every later
 * argument by name.
 */
@Suppress("UNUSED")
suspend fun CustomPackageService.findCourseListBySearchKw(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
    keyword: String,
    shopId: String,
    userId: String
): Any? = findCourseListBySearchKw(token, keyword, shopId, userId)

/**
 * currentPage and num may be null and are passed on unchanged. status defaults to "new", the same
 * default saveChooseCourse uses.
 */
@Suppress("UNUSED")
suspend fun CustomPackageService.findChooseCourseList(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
    shopId: String,
    userId: String,
    currentPage: Int?,
    num: Int?,
    status: String = "new"
): Any? = findChooseCourseList(token, shopId, userId, currentPage, num, status)

@Suppress("UNUSED")
suspend fun CustomPackageService.checkChooseCourseV2(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
): Any? = checkChooseCourseV2(token)

/**
 * Unlike findChooseCourseList, currentPage and num here are non-null and have no default.
 */
@Suppress("UNUSED")
suspend fun CustomPackageService.findActivityOrderList(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
    currentPage: Int,
    num: Int
): Any? = findActivityOrderList(token, currentPage, num)

@Suppress("UNUSED")
suspend fun CustomPackageService.findActivityProduct(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
    activityId: String,
    shopId: String
): Any? = findActivityProduct(token, activityId, shopId)

@Suppress("UNUSED")
suspend fun CustomPackageService.mpList(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
): Any? = mpList(token)

@Suppress("UNUSED")
suspend fun CustomPackageService.addInvoiceInfo(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
    invoiceTitle: String,
    invoiceNumber: String,
    address: String,
    phone: String,
    bankName: String,
    bankNumber: String
): Any? = addInvoiceInfo(
    token,
    invoiceTitle,
    invoiceNumber,
    address,
    phone,
    bankName,
    bankNumber
)

/**
 * userId follows status, which has a default, so a caller that keeps the default status must pass
 * userId by name.
 */
@Suppress("UNUSED")
suspend fun CustomPackageService.saveChooseCourse(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
    chooseCourse: String,
    shopId: String,
    status: String = "new",
    userId: String
): Any? = saveChooseCourse(token, chooseCourse, shopId, status, userId)
