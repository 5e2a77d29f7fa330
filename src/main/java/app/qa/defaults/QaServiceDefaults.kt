/*
 * Kotlin extension functions on QaService that wrap its question-and-answer and comment requests,
 * so callers can omit the member token and, for list calls, the page size. Each wrapper renames
 * its arguments to the service's parameter names (page becomes start, pageSize becomes size, token
 * becomes memToken) and forwards the call unchanged.
 */
package app.qa.defaults

import com.sylavex.mbeauty.qa.network.QaService
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils

/**
 * The token default is evaluated anew on every call, so it picks up the currently stored user;
 * with no stored user info the request goes out with a null memToken.
 */
suspend fun QaService.qaHomeIndex(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken ,

) =
    qaHomeIndex(
        memToken = token,

    )

/**
 * The page number is passed straight through as start, with no conversion to an item offset.
 */
suspend fun QaService.findQaList(
    cataId: Int,
    page: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken ,

) =
    findQaList(
        cataId = cataId,
        start = page,
        size = pageSize,
        memToken = token,

    )

suspend fun QaService.findQaInfoById(
    id: Int,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken ,

) =
    findQaInfoById(
        id = id,
        memToken = token,

    )

suspend fun QaService.findQaDrawList(
    cataId: Int,
    page: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken ,

    ) =
    findQaDrawList(
        cataId = cataId,
        start = page,
        size = pageSize,
        memToken = token,

    )


suspend fun QaService.saveCommonsWithApp(
    tqCourseId: String,
    content: String,
    objType: Int,
    commonId: String,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken ,

    ) =
    saveCommonsWithApp(
        tqCourseId = tqCourseId,
        content = content,
        objType = objType,
        commonId = commonId,
        memToken = token,

    )

/**
 * This wrapper defaults the page size to 10 rather than AppConstant.PAGE_SIZE, and it takes start
 * directly instead of a page number.
 */
suspend fun QaService.findCommonByCommonPageWithApp(
    tqCourseId: String?,
    start: Int,
    commonId: String?,
    pageSize: Int = 10,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken ,

    ) =
    findCommonByCommonPageWithApp(
        tqCourseId = tqCourseId,
        start = start,
        commonId = commonId,
        size = pageSize,
        memToken = token,

    )
