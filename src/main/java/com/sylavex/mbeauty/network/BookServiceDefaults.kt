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
 * Every filter defaults to -1 (pressId to "-1" as a string), authorMemCards to an empty string and
 * seckillFlag to 1. Callers normally pass only pageIndex and name any filter they override.
 */
@Suppress("FunctionName")
suspend fun BookService.bookListWithAppDefaults(
    pageIndex: Int,
    kindId: Int = -1,
    volumeFlag: Int = -1,
    newFlag: Int = -1,
    seckillFlag: Int = 1,
    pressId: String = "-1",
    authorMemCards: String = "",
    hasAudioFlag: Int = -1,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = bookListWithApp(pageIndex, kindId, volumeFlag, newFlag, seckillFlag, pressId,
    authorMemCards, hasAudioFlag, pageSize, memToken)

/**
 * objCount and objType are Ints here, and objId a String.
 */
@Suppress("FunctionName")
suspend fun BookService.addBookWithAppDefaults(
    objCount: Int,
    objId: String,
    objType: Int,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = addBookWithApp(objCount, objId, objType, memToken)

/**
 * Only the token is defaulted; searchType goes through as given.
 */
@Suppress("FunctionName")
suspend fun BookService.deleteSearhHistoryDefaults(
    searchType: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = deleteSearhHistory(searchType, memToken)

/**
 * pageSize defaults to AppConstant.PAGE_SIZE; start is the page index.
 */
@Suppress("FunctionName")
suspend fun BookService.findBookAllSeckillItemDefaults(
    start: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findBookAllSeckillItem(start, pageSize, memToken)

/**
 * id is a String here.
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
 * type defaults to the string "9" and sort to "desc". Change them by name, because they sit
 * between pageIndex and pageSize.
 */
@Suppress("FunctionName")
suspend fun BookService.searchWithAppDefaults(
    productName: String,
    pageIndex: Int,
    type: String = "9",
    sort: String = "desc",
    pageSize: Int = AppConstant.PAGE_SIZE,
    appFlag: String = "APP",
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = searchWithApp(productName, pageIndex, type, sort, pageSize,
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
