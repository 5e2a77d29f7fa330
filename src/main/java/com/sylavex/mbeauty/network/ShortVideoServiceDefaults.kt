/*
 * Extension wrappers on ShortVideoService that fill in a token from the stored user info and a
 * page size from AppConstant.PAGE_SIZE, then forward to the service method of the same name.
 * Defaults are read on every call, so a missing user gives a null token.
 */
package com.sylavex.mbeauty.network

import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils

suspend fun ShortVideoService.findById(
    id: Int,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = findById(id, token)

suspend fun ShortVideoService.findCommentByVideoId(
    videoId: Int,
    page: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = findCommentByVideoId(videoId, page, pageSize, token)

/**
 * Unlike the shopping-mall method of this name, this one is paged and takes no mobile number.
 */
suspend fun ShortVideoService.getMallIndexData(
    page: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = getMallIndexData(page, pageSize, token)

suspend fun ShortVideoService.saveCommentByVideoId(
    videoId: Int,
    content: String,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = saveCommentByVideoId(videoId, content, token)

suspend fun ShortVideoService.updatePlaysWithVideoId(
    videoId: Int,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = updatePlaysWithVideoId(videoId, token)
