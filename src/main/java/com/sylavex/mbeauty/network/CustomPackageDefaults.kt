/*
 * Adds CustomPackageService extensions whose token defaults to the logged-in user's memToken and
 * which pass all arguments on in order. Token comes first in each parameter list, so a call that
 * leaves it out must name every later argument, as in findActivityOrderList(currentPage = 1, num =
 * 10). Each function is declared to return Any?, so callers must cast the result themselves.
 */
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
 * keyword, start and size are strings passed on unchanged. When the token is left out, a call must
 * name them, as in findCourseListBySearchKw(keyword = k, start = s, size = n).
 */
@Suppress("UNUSED")
suspend fun CustomPackageService.findCourseListBySearchKw(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
    keyword: String,
    start: String,
    size: String
): Any? = findCourseListBySearchKw(token, keyword, start, size)

/**
 * currentPage and num may be null and are passed on unchanged. form defaults to "new", the same
 * default saveChooseCourse uses.
 */
@Suppress("UNUSED")
suspend fun CustomPackageService.findChooseCourseList(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
    productId: String,
    cateId: String,
    currentPage: Int?,
    num: Int?,
    form: String = "new"
): Any? = findChooseCourseList(token, productId, cateId, currentPage, num, form)

/**
 * This takes only a token, so a call with no arguments sends the current user's token.
 */
@Suppress("UNUSED")
suspend fun CustomPackageService.checkChooseCourseV2(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
): Any? = checkChooseCourseV2(token)

/**
 * Here currentPage and num are non-null Ints, unlike in findChooseCourseList, where both may be
 * null.
 */
@Suppress("UNUSED")
suspend fun CustomPackageService.findActivityOrderList(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
    currentPage: Int,
    num: Int
): Any? = findActivityOrderList(token, currentPage, num)

/**
 * orderId and objId are sent in that order, after the token.
 */
@Suppress("UNUSED")
suspend fun CustomPackageService.findActivityProduct(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
    orderId: String,
    objId: String
): Any? = findActivityProduct(token, orderId, objId)

@Suppress("UNUSED")
suspend fun CustomPackageService.mpList(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
): Any? = mpList(token)

/**
 * Six invoice strings follow the token and none has a default, so each must be given, by name when
 * the token is left out.
 */
@Suppress("UNUSED")
suspend fun CustomPackageService.addInvoiceInfo(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
    invoiceTitleType: String,
    orderId: String,
    invoiceLinkname: String,
    invoiceTitle: String,
    invoiceEmail: String,
    invoiceCode: String
): Any? = addInvoiceInfo(
    token,
    invoiceTitleType,
    orderId,
    invoiceLinkname,
    invoiceTitle,
    invoiceEmail,
    invoiceCode
)

/**
 * data follows from, which has a default, so a caller that keeps the default from must pass
 * data by name.
 */
@Suppress("UNUSED")
suspend fun CustomPackageService.saveChooseCourse(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
    orderId: String,
    objId: String,
    from: String = "new",
    data: String
): Any? = saveChooseCourse(token, orderId, objId, from, data)
