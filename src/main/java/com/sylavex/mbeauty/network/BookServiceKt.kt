package com.sylavex.mbeauty.network

import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils

// Wrappers whose omitted arguments fall back to the signed-in user's token and fixed request values.

@Suppress("FunctionName")
suspend fun BookService.bookClassificationDefaults(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = bookClassification(memToken)

/**
 * Every filter defaults to -1 (sorted to "-1" as a string), libAddr to an empty string and type to
 * 1. Callers normally pass only pageIndex and name any filter they override.
 */
@Suppress("FunctionName")
suspend fun BookService.bookListWithAppDefaults(
    pageIndex: Int,
    level1Id: Int = -1,
    level2Id: Int = -1,
    level3Id: Int = -1,
    type: Int = 1,
    sorted: String = "-1",
    libAddr: String = "",
    brandId: Int = -1,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = bookListWithApp(pageIndex, level1Id, level2Id, level3Id, type, sorted,
    libAddr, brandId, pageSize, memToken)

/**
 * Both ids are Int here, unlike the String addrId in the address wrappers.
 */
@Suppress("FunctionName")
suspend fun BookService.addBookWithAppDefaults(
    addrId: Int,
    addrName: String,
    classId: Int,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = addBookWithApp(addrId, addrName, classId, memToken)

/**
 * Only the token is defaulted; sekill goes through as given.
 */
@Suppress("FunctionName")
suspend fun BookService.deleteSearhHistoryDefaults(
    sekill: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = deleteSearhHistory(sekill, memToken)

/**
 * pageSize defaults to AppConstant.PAGE_SIZE and is the only paging value sent; no page index is
 * taken.
 */
@Suppress("FunctionName")
suspend fun BookService.findBookAllSeckillItemDefaults(
    id: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findBookAllSeckillItem(id, pageSize, memToken)

/**
 * id is a String here, while the other book calls in this file take Int ids.
 */
@Suppress("FunctionName")
suspend fun BookService.bookDetailWithAppDefaults(
    id: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = bookDetailWithApp(id, memToken)

/**
 * type is a String and has no default, so every caller must pick it.
 */
@Suppress("FunctionName")
suspend fun BookService.getAdvertisingSpaceDefaults(
    type: String,
    memToken: String? =
        UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getAdvertisingSpace(type, memToken)

/**
 * Passing a later argument by position needs every earlier one too, so override appFlag or
 * memToken by name.
 */
@Suppress("FunctionName")
suspend fun BookService.searchAllWithAppDefaults(
    productName: String,
    pageIndex: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    appFlag: String = "APP",
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = searchAllWithApp(productName, pageIndex, pageSize, appFlag, memToken)

/**
 * classType defaults to the string "9" and sort to "desc". Change them by name, because they sit
 * between pageIndex and pageSize.
 */
@Suppress("FunctionName")
suspend fun BookService.searchWithAppDefaults(
    productName: String,
    pageIndex: Int,
    classType: String = "9",
    sort: String = "desc",
    pageSize: Int = AppConstant.PAGE_SIZE,
    appFlag: String = "APP",
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = searchWithApp(productName, pageIndex, classType, sort, pageSize,
    appFlag, memToken)

/**
 * bookId is a String; paging follows the same pageIndex and PAGE_SIZE pattern as the list calls.
 */
@Suppress("FunctionName")
suspend fun BookService.getAllCommentsByBookIdWithAppDefaults(
    bookId: String,
    pageIndex: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getAllCommentsByBookIdWithApp(bookId, pageIndex, pageSize, memToken)
