/*
 * Wraps each PersonCenterService suspend call in an extension whose parameters carry defaults, so
 * call sites pass only the values that change. Every wrapper forwards its arguments in the same
 * order, unchanged, to the service method of the same name without the Defaults suffix, and
 * returns that method's result, so its return type follows the service. The token default is an
 * expression, and Kotlin evaluates default expressions on every call, so a login or logout between
 * calls is picked up and nothing is cached here. These are member extensions of an object, so
 * callers must bring them into scope by importing them from the object or by calling them inside a
 * with block.
 */
package com.sylavex.mbeauty.network

import com.sylavex.mbeauty.ext.getMemToken
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils

// Default arguments for PersonCenterService calls; memToken falls back to the logged-in user's token.
object PersonCenterServiceDefaults {

    /**
     * type defaults to 1. When no user info is stored, the safe call gives null, and that null is
     * sent as memToken instead of the call failing here. Passing memToken by name overrides the
     * lookup for this call only.
     */
    suspend fun PersonCenterService.centerAlertDefaults(
        type: Int = 1,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) = centerAlert(type, memToken)

    /**
     * Token-only wrapper; the stored user info is read when the coroutine reaches this call, not
     * when the object is created.
     */
    suspend fun PersonCenterService.centerIndexDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) = centerIndex(memToken)

    /**
     * This wrapper and the three after it share one shape and differ only in which period method
     * they forward to.
     */
    suspend fun PersonCenterService.findDayDataByMemCardDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) = findDayDataByMemCard(memToken)

    suspend fun PersonCenterService.findWeekDataByMemCardDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) = findWeekDataByMemCard(memToken)

    suspend fun PersonCenterService.findMonthDataByMemCardDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) = findMonthDataByMemCard(memToken)

    suspend fun PersonCenterService.findAllDataByMemCardDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) = findAllDataByMemCard(memToken)

    /**
     * Unlike the other paged wrappers, pageNum has a default, so a bare call asks for page 1 with
     * AppConstant.PAGE_SIZE items. The token comes from getMemToken rather than from the
     * UserDataSource lookup most wrappers use.
     */
    suspend fun PersonCenterService.findGoldTqCourseListForIndexServiceDefaults(
        pageNum: Int = 1,
        pageSize: Int = AppConstant.PAGE_SIZE,
        memToken: String? = getMemToken()
    ) = findGoldTqCourseListForIndexService(pageNum, pageSize, memToken)

    /**
     * Token-only; a null token is forwarded as is.
     */
    suspend fun PersonCenterService.inviteIndexDataDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) = inviteIndexData(memToken)

    suspend fun PersonCenterService.findTaskListByMemCardDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) = findTaskListByMemCard(memToken)

    /**
     * Reads sign-in index data; toSignInDefaults below takes the same single token argument.
     */
    suspend fun PersonCenterService.findSigninIndexDataDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) = findSigninIndexData(memToken)

    suspend fun PersonCenterService.toSignInDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) = toSignIn(memToken)

    /**
     * actId is a String "1" here, while other wrappers take Int codes; it must stay a
     * String to match findActivityInfo.
     */
    suspend fun PersonCenterService.findActivityInfoDefaults(
        actId: String = "1",
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) = findActivityInfo(actId , memToken)

    /**
     * activityCourseIds has no default and comes before the defaulted parameters, so callers can
     * pass it alone positionally and leave actId at "1".
     */
    suspend fun PersonCenterService.joinActivityDefaults(
        activityCourseIds: String,
        actId: String = "1",
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) = joinActivity(activityCourseIds, actId,memToken)

    /**
     * size defaults to the literal 20, not AppConstant.PAGE_SIZE like the other list wrappers.
     * start has no default and must always be passed.
     */
    suspend fun PersonCenterService.findGoldRandListDefaults(
        start: Int,
        size: Int = 20,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) = findGoldRandList(start, size, memToken)

    /**
     * pageNum is required. A call such as (2, 50) asks for page 2 with 50 items, and (2) keeps the
     * constant page size.
     */
    suspend fun PersonCenterService.getFocusMyListWithAppDefaults(
        pageNum: Int,
        pageSize: Int = AppConstant.PAGE_SIZE,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        getFocusMyListWithApp(pageNum, pageSize, memToken)

    /**
     * Same signature as the wrapper above but forwards to getMyFocusListWithApp, so the two are
     * easy to swap by mistake when editing.
     */
    suspend fun PersonCenterService.getMyFocusListWithAppDefaults(
        pageNum: Int,
        pageSize: Int = AppConstant.PAGE_SIZE,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        getMyFocusListWithApp(pageNum, pageSize, memToken)

    /**
     * All six profile fields are required and forwarded in this exact order. Because they are all
     * Strings, a call site that swaps two still compiles, so named arguments keep calls correct.
     */
    suspend fun PersonCenterService.updateMemberInfoDefaults(
        memo: String,
        headImg: String,
        nickName: String,
        brithdayTime: String,
        education: String,
        pdIds: String,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        updateMemberInfo(memo, headImg, nickName, brithdayTime, education, pdIds, memToken)

    /**
     * start comes before msgType, so (0, 2) sends start 0 and msgType 2 with the default page
     * size.
     */
    suspend fun PersonCenterService.myMessageListDefaults(
        start: Int,
        msgType: Int,
        pageSize: Int = AppConstant.PAGE_SIZE,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        myMessageList(start, msgType, pageSize, memToken)

    /**
     * Token-only wrapper around myMedalList.
     */
    suspend fun PersonCenterService.myMedalListDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        myMedalList(memToken)

    /**
     * time (a String) and type (an Int) are both required and are forwarded without any check.
     */
    suspend fun PersonCenterService.findDataStatisticsOtherInfoDefaults(
        time: String,
        type: Int,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findDataStatisticsOtherInfo(time, type, memToken)

    /**
     * Token-only; the gold log list further down is the paged counterpart.
     */
    suspend fun PersonCenterService.findMyGoldInfoDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findMyGoldInfo(memToken)

    suspend fun PersonCenterService.findMyPurchasedXyDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findMyPurchasedXy(memToken)

    /**
     * Token-only wrapper around findMyLevelList.
     */
    suspend fun PersonCenterService.findMyLevelListDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findMyLevelList(memToken)

    /**
     * actId defaults to 48 here.
     */
    suspend fun PersonCenterService.inviteFriendsAlertDefaults(
        actId: Int = 48 ,
        memToken: String? = getMemToken()
    ) =
        inviteFriendsAlert(actId, memToken)

    /**
     * changeType defaults to -1; the value is passed to
     * findMyGoldLogList unchanged, so changing it changes what the request sends.
     */
    suspend fun PersonCenterService.findMyGoldLogListDefaults(
        start: Int,
        changeType: Int = -1,
        pageSize: Int = AppConstant.PAGE_SIZE,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findMyGoldLogList(start, changeType, pageSize, memToken)

    /**
     * pageNum is required and pageSize falls back to AppConstant.PAGE_SIZE.
     */
    suspend fun PersonCenterService.findSigninLogsDefaults(
        pageNum: Int,
        pageSize: Int = AppConstant.PAGE_SIZE,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findSigninLogs(pageNum, pageSize, memToken)

    suspend fun PersonCenterService.userInfoIndexDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        userInfoIndex(memToken)

    /**
     * The service call decides whether bindFlag binds or removes; this wrapper only forwards
     * bindFlag, unionid and nickname, which are all required.
     */
    suspend fun PersonCenterService.bindOrRemoveWxDefaults(
        bindFlag: Int,
        unionid: String,
        nickname: String,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        bindOrRemoveWx(bindFlag, unionid, nickname, memToken)

    /**
     * fbType defaults to 3 for feedback; passing another value overrides it only for this
     * call.
     */
    suspend fun PersonCenterService.saveFeedbackDefaults(
        fbContent: String,
        fbImgs: String,
        fbType: Int = 3 ,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        saveFeedback(fbContent, fbImgs, fbType, memToken)

    /**
     * Token-only wrapper; its paged invite-log counterpart follows shortly after.
     */
    suspend fun PersonCenterService.findSylavexSalesmansByMemcardWithAppDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findSylavexSalesmansByMemcardWithApp(memToken)

    suspend fun PersonCenterService.findSylavexMemberAccountByMemCardDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findSylavexMemberAccountByMemCard(memToken)

    /**
     * Paged by pageNum, with the same parameter order as findSigninLogsDefaults.
     */
    suspend fun PersonCenterService.findMySylavexMemberInviteLogDefaults(
        pageNum: Int,
        pageSize: Int = AppConstant.PAGE_SIZE,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findMySylavexMemberInviteLog(pageNum, pageSize, memToken)

    /**
     * id is required; only the token has a default.
     */
    suspend fun PersonCenterService.findMedalInfoByIdDefaults(
        id: Int,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findMedalInfoById(id, memToken)

    /**
     * Same shape as findMedalInfoByIdDefaults but forwards to the special-info method.
     */
    suspend fun PersonCenterService.findMedalSpecialInfoByIdDefaults(
        id: Int,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findMedalSpecialInfoById(id, memToken)

    /**
     * Parameter order is start, requestType, pageSize, then token, so (10, 1) sends start 10 and
     * requestType 1 with the constant page size.
     */
    suspend fun PersonCenterService.findMyCommentsInfoWithAppDefaults(
        start: Int,
        requestType: Int,
        pageSize: Int = AppConstant.PAGE_SIZE,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findMyCommentsInfoWithApp(start, requestType, pageSize, memToken)

    /**
     * This wrapper and the two after it share the signature (start, type, pageSize, memToken) and
     * differ only in the collected-item method they call.
     */
    suspend fun PersonCenterService.findCollectedCoursesDefaults(
        start: Int,
        type: Int,
        pageSize: Int = AppConstant.PAGE_SIZE,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findCollectedCourses(start, type, pageSize, memToken)

    suspend fun PersonCenterService.findCollectedShortVideosDefaults(
        start: Int,
        type: Int,
        pageSize: Int = AppConstant.PAGE_SIZE,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findCollectedShortVideos(start, type, pageSize, memToken)

    suspend fun PersonCenterService.findCollectedGoodsDefaults(
        start: Int,
        type: Int,
        pageSize: Int = AppConstant.PAGE_SIZE,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findCollectedGoods(start, type, pageSize, memToken)

    /**
     * Takes its token from getMemToken, like the gold course list and invite-friends wrappers,
     * rather than reading UserDataSource directly.
     */
    suspend fun PersonCenterService.findSylavexXyMessageByIdDefaults(
        id: Int,
        memToken: String? = getMemToken()
    ) =
        findSylavexXyMessageById(id, memToken)

    /**
     * id is required and the token is read from stored user info at call time, as in most wrappers
     * here.
     */
    suspend fun PersonCenterService.joinSignCashbackDefaults(
        id: Int,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        joinSignCashback(id, memToken)

}
