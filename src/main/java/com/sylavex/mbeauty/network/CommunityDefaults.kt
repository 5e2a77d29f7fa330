/*
 * Adds CommunityService extensions that fill in defaults and pass every argument on unchanged, in
 * the same order. Most token defaults look up the saved user info through the application context
 * on each call, and the token is null when that lookup returns null. Token is always the last
 * parameter, so a caller can leave it out and still pass the earlier arguments by position.
 */
package com.sylavex.mbeauty.network

import com.sylavex.mbeauty.ext.memToken
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils
import java.util.ArrayList

/**
 * 社区模块接口的扩展，token 默认取当前登录用户的 memToken。
 */
@Suppress("UNUSED")
suspend fun CommunityService.getCollectionList(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getCollectionListWithApp(token)

/**
 * This uses the same token default as getCollectionList but calls
 * getCollectionListForIndexWithApp, so the two differ only in the service method they call.
 */
@Suppress("UNUSED")
suspend fun CommunityService.getCollectionListForIndex(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getCollectionListForIndexWithApp(token)

/**
 * The token default is read again on every call rather than stored here.
 */
@Suppress("UNUSED")
suspend fun CommunityService.getCollectionById(
    trendsId: Int,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getCollectionByIdWithApp(trendsId, token)

/**
 * commonId defaults to 0, so getTrendsInfoById(5) sends trendsId 5, commonId 0 and the looked-up
 * token.
 */
@Suppress("UNUSED")
suspend fun CommunityService.getTrendsInfoById(
    trendsId: Int,
    commonId: Int = 0,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getTrendsInfoByIdWithApp(trendsId, commonId, token)

/**
 * Only the token is passed, so the one-argument getTrendsInfoByIdWithApp overload is called, with
 * no trendsId or commonId.
 */
@Suppress("UNUSED")
suspend fun CommunityService.getTrendsInfoByIdOnly(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getTrendsInfoByIdWithApp(token)

/**
 * Unlike the other functions here, the token default is memToken rather than the user info looked
 * up through AppUtils.applicationContext().
 */
@Suppress("UNUSED")
suspend fun CommunityService.findPersonalTrendsInfo(
    othersMemcard: String,
    token: String? = memToken
) = findPersonalTrendsInfoWithApp(othersMemcard, token)

/**
 * This forwards to delTrendsById, the only target in this file without the WithApp suffix.
 */
@Suppress("UNUSED")
suspend fun CommunityService.delTrends(
    trendsId: Int,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = delTrendsById(trendsId, token)

/**
 * Five required values come first. To pass a token while keeping the size default, name it, as in
 * getTrendsList(0, cId, 1, card, cats, token = t).
 */
@Suppress("UNUSED")
suspend fun CommunityService.getTrendsList(
    start: Int,
    collectionId: String,
    type: Int,
    othersMemcard: String,
    catalogsId: String,
    size: Int = AppConstant.PAGE_SIZE,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getTrendsListWithApp(start, collectionId, type, othersMemcard, catalogsId, size, token)

/**
 * watermark defaults to 0 and objType to 1. Callers that rely on these must still pass list,
 * catalogsId, collectionId and anonymous.
 */
@Suppress("UNUSED")
suspend fun CommunityService.saveTrendsContent(
    list: String,
    catalogsId: Int,
    collectionId: Int,
    anonymous: Int,
    watermark: Int = 0,
    objType: Int = 1,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = saveTrendsContentWithApp(list, catalogsId, collectionId, anonymous, watermark, objType, token)

/**
 * Paging here uses a page number, while getTrendsList takes start and size.
 */
@Suppress("UNUSED")
suspend fun CommunityService.findComments(
    trendsId: Int,
    page: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findCommentsWithApp(trendsId, page, pageSize, token)

/**
 * Both othersMemcard and imgList default to empty. A new ArrayList is made for each call that
 * leaves imgList out.
 */
@Suppress("UNUSED")
suspend fun CommunityService.leaveComments(
    messageId: String?,
    commonId: String?,
    content: String,
    othersMemcard: String = "",
    imgList: ArrayList<String> = ArrayList(),
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = leaveCommentsWithApp(messageId, commonId, content, othersMemcard, imgList, token)

/**
 * oprDivice defaults to 1. unFocus has no oprDivice parameter, so the same objId, oprType and
 * objType identify the follow to undo.
 */
@Suppress("UNUSED")
suspend fun CommunityService.focus(
    objId: String?,
    oprType: String,
    objType: String,
    oprDivice: Int = 1,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = focusWithApp(objId, oprType, objType, oprDivice, token)

/**
 * objId may be null and is passed on as given.
 */
@Suppress("UNUSED")
suspend fun CommunityService.unFocus(
    objId: String?,
    oprType: String,
    objType: String,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = unFocusWithApp(objId, oprType, objType, token)
