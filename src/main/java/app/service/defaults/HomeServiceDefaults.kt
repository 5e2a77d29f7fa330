/*
 * Adds member-token defaults to HomeService calls in the same way: the token is read from the
 * stored user info on each call unless one is passed, and page sizes default to
 * AppConstant.PAGE_SIZE. Each function forwards all its arguments to the same-named service call.
 */
package app.service.defaults

import com.sylavex.mbeauty.ext.getMemToken
import com.sylavex.mbeauty.home.network.HomeService
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils

suspend fun HomeService.bookHomeData(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = bookHomeData(memToken)

/**
 * Paging here takes start, while findRecentLearning takes page; both pass through unchanged.
 */
suspend fun HomeService.findAllBookComments(
    start: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) =
    findAllBookComments(start, pageSize, memToken)

suspend fun HomeService.findBookCount(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findBookCount(memToken)

suspend fun HomeService.findBookIndexSeckillItem(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) =
    findBookIndexSeckillItem(memToken)

suspend fun HomeService.findPersonalAuthStatus(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) =
    findPersonalAuthStatus(memToken)

suspend fun HomeService.findRandomBooks(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) =
    findRandomBooks(memToken)

suspend fun HomeService.findRecentLearning(
    page: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) =
    findRecentLearning(page, pageSize, memToken)

/**
 * Only pageSize and memToken have defaults; the id, catalog, type and start must all be supplied.
 */
suspend fun HomeService.findTqCourseWitXy(
    xyId: String?,
    catalogId: Int,
    type: Int,
    start: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findTqCourseWitXy(xyId, catalogId, type, start, pageSize, memToken)

/**
 * Unlike the others, the default token comes from getMemToken() rather than a direct
 * UserDataSource lookup.
 */
suspend fun HomeService.findXyByGoldTqCourseService(memToken: String? = getMemToken()) =
    findXyByGoldTqCourseService(memToken)
