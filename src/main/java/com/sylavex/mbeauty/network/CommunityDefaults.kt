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
 * The default token is read from UserDataSource on every call, so it is null when no user info is
 * stored.
 */
@Suppress("UNUSED")
suspend fun CommunityService.getCollectionListForIndex(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getCollectionListForIndexWithApp(token)

@Suppress("UNUSED")
suspend fun CommunityService.getCollectionById(
    trendsId: Int,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getCollectionByIdWithApp(trendsId, token)

@Suppress("UNUSED")
suspend fun CommunityService.getTrendsInfoById(
    trendsId: Int,
    page: Int = 0,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getTrendsInfoByIdWithApp(trendsId, page, token)

@Suppress("UNUSED")
suspend fun CommunityService.getTrendsInfoByIdOnly(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getTrendsInfoByIdWithApp(token)

/**
 * Unlike the other functions here, this one takes its default from memToken rather than from
 * UserDataSource.
 */
@Suppress("UNUSED")
suspend fun CommunityService.findPersonalTrendsInfo(
    userId: String,
    token: String? = memToken
) = findPersonalTrendsInfoWithApp(userId, token)

@Suppress("UNUSED")
suspend fun CommunityService.delTrends(
    trendsId: Int,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = delTrendsById(trendsId, token)

@Suppress("UNUSED")
suspend fun CommunityService.getTrendsList(
    type: Int,
    sort: String,
    page: Int,
    tag: String,
    keyword: String,
    size: Int = AppConstant.PAGE_SIZE,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getTrendsListWithApp(type, sort, page, tag, keyword, size, token)

/**
 * refer defaults to 0 and status to 1. Callers that rely on these must still pass content,
 * trendsId, type and tagId.
 */
@Suppress("UNUSED")
suspend fun CommunityService.saveTrendsContent(
    content: String,
    trendsId: Int,
    type: Int,
    tagId: Int,
    refer: Int = 0,
    status: Int = 1,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = saveTrendsContentWithApp(content, trendsId, type, tagId, refer, status, token)

@Suppress("UNUSED")
suspend fun CommunityService.findComments(
    trendsId: Int,
    page: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findCommentsWithApp(trendsId, page, pageSize, token)

/**
 * Both images and listImg default to empty, so a comment can be posted as text only. A new
 * ArrayList is made for each call that leaves listImg out.
 */
@Suppress("UNUSED")
suspend fun CommunityService.leaveComments(
    messageId: String?,
    remark: String?,
    content: String,
    images: String = "",
    listImg: ArrayList<String> = ArrayList(),
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = leaveCommentsWithApp(messageId, remark, content, images, listImg, token)

/**
 * type defaults to 1. unFocus has no type parameter, so the same targetId, trendsId and eventKey
 * identify the follow to undo.
 */
@Suppress("UNUSED")
suspend fun CommunityService.focus(
    targetId: String?,
    trendsId: String,
    eventKey: String,
    type: Int = 1,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = focusWithApp(targetId, trendsId, eventKey, type, token)

@Suppress("UNUSED")
suspend fun CommunityService.unFocus(
    targetId: String?,
    trendsId: String,
    eventKey: String,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = unFocusWithApp(targetId, trendsId, eventKey, token)
