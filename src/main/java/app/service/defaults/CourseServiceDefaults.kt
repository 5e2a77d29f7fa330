/*
 * Gives each CourseService call a version whose member token defaults to the one in the stored
 * user info, so callers may leave it out. Each function only supplies defaults and hands every
 * argument on to the same-named service call. Page sizes default to 10 for the common list and 5
 * for the course list.
 */
package app.service.defaults

import com.sylavex.mbeauty.home.network.CourseService
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils

/**
 * 添加或减少会员次数
 */
suspend fun CourseService.addMemberOprrecWithApp(
    objId: String?,
    objType: String,
    oprType: Int,
    type: Int = 0,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
    oprDivice: Int = 1
) = addMemberOprrecWithApp(objId, objType, oprType, type, memToken, oprDivice)

/**
 * 删除操作记录
 */
suspend fun CourseService.delMemberOprrecWithApp(
    objId: String?,
    objType: String,
    oprType: Int,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
    oprDivice: Int = 1
) =
    delMemberOprrecWithApp(objId, objType, oprType, memToken, oprDivice)

/**
 * The default token is evaluated again on each call that omits it, so a change of user is picked
 * up; with no stored user info the token passed is null.
 */
suspend fun CourseService.findTqCourseCommonListWithApp(
    tqCourseId: String?,
    start: Int,
    size: Int = 10,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findTqCourseCommonListWithApp(tqCourseId, start, size, memToken)

/**
 * 是否 已购买课程-withapp
 */
suspend fun CourseService.findTqCourseIsBuyWithApp(
    tqCourseId: String?,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findTqCourseIsBuyWithApp(tqCourseId, memToken)

/**
 * The default page size here is 5, unlike the 10 used by the common list.
 */
suspend fun CourseService.findTqCourseListWithApp(
    tqCourseId: String?,
    start: Int,
    size: Int = 5,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findTqCourseListWithApp(tqCourseId, start, size, memToken)

/**
 * The id is passed on as given, null included.
 */
suspend fun CourseService.requestCourseDetail(
    tqCourseId: String?,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) =
    requestCourseDetail(tqCourseId, memToken)

suspend fun CourseService.requestHomeCourse(
    tqCourseId: String?,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = requestHomeCourse(tqCourseId, memToken)

/**
 * objType has no default and must always be supplied.
 */
suspend fun CourseService.showOnComputerWithAPP(
    objId: String?,
    objType: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = showOnComputerWithAPP(objId, objType, memToken)
