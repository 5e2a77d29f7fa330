package app.qa.defaults

import com.sylavex.mbeauty.qa.network.QaService
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils

/**
 * The default token is evaluated on every call, so it follows whoever is logged in now; with no
 * stored user info it is null. A member beats an extension of the same name, so the inner call
 * reaches QaService, not this function.
 */
suspend fun QaService.qaHomeIndex(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken ,

) =
    qaHomeIndex(
        memToken = token,

    )

suspend fun QaService.findQaList(
    qaType: Int,
    page: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken ,

) =
    findQaList(
        cataId = qaType,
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
    qaType: Int,
    page: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken ,

    ) =
    findQaDrawList(
        cataId = qaType,
        start = page,
        size = pageSize,
        memToken = token,

    )


suspend fun QaService.saveCommonsWithApp(
    pageKey: String,
    content: String,
    appId: Int,
    types: String,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken ,

    ) =
    saveCommonsWithApp(
        tqCourseId = pageKey,
        content = content,
        objType = appId,
        commonId = types,
        memToken = token,

    )

/**
 * Unlike the list helpers, pageSize defaults to 10 rather than AppConstant.PAGE_SIZE.
 */
suspend fun QaService.findCommonByCommonPageWithApp(
    page: String?,
    appId: Int,
    types: String?,
    pageSize: Int = 10,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken ,

    ) =
    findCommonByCommonPageWithApp(
        tqCourseId = page,
        start = appId,
        commonId = types,
        size = pageSize,
        memToken = token,

    )
