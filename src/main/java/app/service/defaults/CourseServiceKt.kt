package app.service.defaults

import com.sylavex.mbeauty.home.network.CourseService
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils

/**
 * 添加或减少会员次数
 */
suspend fun CourseService.addMemberOprrecWithApp(
    courseId: String,
    memberId: String,
    typeId: Int,
    countType: Int = 0,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
    recordId: Int = 1
) = addMemberOprrecWithApp(courseId, memberId, typeId, countType, memToken, recordId)

/**
 * 删除操作记录
 */
suspend fun CourseService.delMemberOprrecWithApp(
    memberId: String,
    courseId: String,
    id: Int,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
    recordId: Int = 1
) =
    delMemberOprrecWithApp(memberId, courseId, id, memToken, recordId)

/**
 * The memToken default is read from the stored user info each time the call omits it, so a login
 * change is picked up on the next call; with no stored user the token is null.
 */
suspend fun CourseService.findTqCourseCommonListWithApp(
    learnRecordId: String,
    type: Int,
    pageSize: Int = 10,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findTqCourseCommonListWithApp(learnRecordId, type, pageSize, memToken)

/**
 * 是否 已购买课程-withapp
 */
suspend fun CourseService.findTqCourseIsBuyWithApp(
    courseId: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findTqCourseIsBuyWithApp(courseId, memToken)

/**
 * Same member name with fewer arguments: passing every parameter resolves to the CourseService
 * member, not back to this extension, so there is no recursion.
 */
suspend fun CourseService.findTqCourseListWithApp(
    keywords: String,
    courseGenre: Int,
    pageSize: Int = 5,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findTqCourseListWithApp(keywords, courseGenre, pageSize, memToken)

/**
 * Callers may pass memToken explicitly to request the detail under a different session than the
 * stored one.
 */
suspend fun CourseService.requestCourseDetail(
    id: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) =
    requestCourseDetail(id, memToken)

suspend fun CourseService.requestHomeCourse(
    recommend: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = requestHomeCourse(recommend, memToken)

suspend fun CourseService.showOnComputerWithAPP(
    objId: String?,
    objType: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = showOnComputerWithAPP(objId, objType, memToken)
