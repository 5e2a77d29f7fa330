package com.sylavex.mbeauty.network

import com.sylavex.mbeauty.ext.getMemToken
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils

// Default arguments for PersonCenterService calls; memToken falls back to the logged-in user's token.
object PersonCenterServiceDefaults {

    /**
     * Default arguments are evaluated on every call that omits them, so the user info is read
     * again each time and the token reflects whoever is logged in at that moment. If no user info
     * is stored, memToken is null and the request is sent without a token.
     */
    suspend fun PersonCenterService.centerAlertDefaults(
        pushClient: Int = 1,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) = centerAlert(pushClient, memToken)

    suspend fun PersonCenterService.centerIndexDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) = centerIndex(memToken)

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
     * memToken here comes from getMemToken() rather than the cached user info; callers that depend
     * on both sources agreeing should not assume they match.
     */
    suspend fun PersonCenterService.findGoldTqCourseListForIndexServiceDefaults(
        pageNum: Int = 1,
        pageSize: Int = AppConstant.PAGE_SIZE,
        memToken: String? = getMemToken()
    ) = findGoldTqCourseListForIndexService(pageNum, pageSize, memToken)

    suspend fun PersonCenterService.inviteIndexDataDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) = inviteIndexData(memToken)

    suspend fun PersonCenterService.findTaskListByMemCardDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) = findTaskListByMemCard(memToken)

    suspend fun PersonCenterService.findSigninIndexDataDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) = findSigninIndexData(memToken)

    suspend fun PersonCenterService.toSignInDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) = toSignIn(memToken)

    /**
     * activityType is a String "1" here, while other wrappers take Int codes; it must stay a
     * String to match findActivityInfo.
     */
    suspend fun PersonCenterService.findActivityInfoDefaults(
        activityType: String = "1",
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) = findActivityInfo(activityType , memToken)

    /**
     * activityId has no default and comes before the defaulted parameters, so callers can pass it
     * alone positionally and leave activityType at "1".
     */
    suspend fun PersonCenterService.joinActivityDefaults(
        activityId: String,
        activityType: String = "1",
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) = joinActivity(activityId, activityType,memToken)

    /**
     * size defaults to 20 rather than AppConstant.PAGE_SIZE, so this list length does not follow
     * the shared page size.
     */
    suspend fun PersonCenterService.findGoldRandListDefaults(
        type: Int,
        size: Int = 20,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) = findGoldRandList(type, size, memToken)

    /**
     * pageNum has no default, so every caller must choose the page; only pageSize and memToken
     * fall back.
     */
    suspend fun PersonCenterService.getFocusMyListWithAppDefaults(
        pageNum: Int,
        pageSize: Int = AppConstant.PAGE_SIZE,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        getFocusMyListWithApp(pageNum, pageSize, memToken)

    suspend fun PersonCenterService.getMyFocusListWithAppDefaults(
        pageNum: Int,
        pageSize: Int = AppConstant.PAGE_SIZE,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        getMyFocusListWithApp(pageNum, pageSize, memToken)

    /**
     * All profile fields are required, so a partial update must pass the current values for the
     * fields it leaves unchanged.
     */
    suspend fun PersonCenterService.updateMemberInfoDefaults(
        memberName: String,
        birthday: String,
        memUrl: String,
        sex: String,
        memPhone: String,
        consignee: String,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        updateMemberInfo(memberName, birthday, memUrl, sex, memPhone, consignee, memToken)

    suspend fun PersonCenterService.myMessageListDefaults(
        type: Int,
        pageNum: Int,
        pageSize: Int = AppConstant.PAGE_SIZE,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        myMessageList(type, pageNum, pageSize, memToken)

    suspend fun PersonCenterService.myMedalListDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        myMedalList(memToken)

    suspend fun PersonCenterService.findDataStatisticsOtherInfoDefaults(
        type: String,
        showFlag: Int,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findDataStatisticsOtherInfo(type, showFlag, memToken)

    suspend fun PersonCenterService.findMyGoldInfoDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findMyGoldInfo(memToken)

    suspend fun PersonCenterService.findMyPurchasedXyDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findMyPurchasedXy(memToken)

    suspend fun PersonCenterService.findMyLevelListDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findMyLevelList(memToken)

    /**
     * pushClient defaults to 48 here, unlike the 1 used by centerAlertDefaults and the 3 used by
     * saveFeedbackDefaults; each wrapper keeps its own value, so they cannot be merged into one
     * shared default.
     */
    suspend fun PersonCenterService.inviteFriendsAlertDefaults(
        pushClient: Int = 48 ,
        memToken: String? = getMemToken()
    ) =
        inviteFriendsAlert(pushClient, memToken)

    /**
     * pageNum defaults to -1, not 1 as in the other paged calls; the value is passed to
     * findMyGoldLogList unchanged, so changing it changes what the request sends.
     */
    suspend fun PersonCenterService.findMyGoldLogListDefaults(
        type: Int,
        pageNum: Int = -1,
        pageSize: Int = AppConstant.PAGE_SIZE,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findMyGoldLogList(type, pageNum, pageSize, memToken)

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
     * The parameter names WX_CODE and WX_STATE are part of the call signature for named arguments;
     * renaming them breaks callers that use those names.
     */
    suspend fun PersonCenterService.bindOrRemoveWxDefaults(
        unionId: Int,
        WX_CODE: String,
        WX_STATE: String,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        bindOrRemoveWx(unionId, WX_CODE, WX_STATE, memToken)

    /**
     * pushClient defaults to 3 for feedback; passing another value overrides it only for this
     * call.
     */
    suspend fun PersonCenterService.saveFeedbackDefaults(
        feedBackTxt: String,
        lwContentPhone: String,
        pushClient: Int = 3 ,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        saveFeedback(feedBackTxt, lwContentPhone, pushClient, memToken)

    suspend fun PersonCenterService.findSylavexSalesmansByMemcardWithAppDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findSylavexSalesmansByMemcardWithApp(memToken)

    suspend fun PersonCenterService.findSylavexMemberAccountByMemCardDefaults(
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findSylavexMemberAccountByMemCard(memToken)

    suspend fun PersonCenterService.findMySylavexMemberInviteLogDefaults(
        pageNum: Int,
        pageSize: Int = AppConstant.PAGE_SIZE,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findMySylavexMemberInviteLog(pageNum, pageSize, memToken)

    suspend fun PersonCenterService.findMedalInfoByIdDefaults(
        id: Int,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findMedalInfoById(id, memToken)

    suspend fun PersonCenterService.findMedalSpecialInfoByIdDefaults(
        id: Int,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findMedalSpecialInfoById(id, memToken)

    suspend fun PersonCenterService.findMyCommentsInfoWithAppDefaults(
        type: Int,
        pageNum: Int,
        pageSize: Int = AppConstant.PAGE_SIZE,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findMyCommentsInfoWithApp(type, pageNum, pageSize, memToken)

    suspend fun PersonCenterService.findCollectList1Defaults(
        type: Int,
        pageNum: Int,
        pageSize: Int = AppConstant.PAGE_SIZE,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findCollectList1(type, pageNum, pageSize, memToken)

    suspend fun PersonCenterService.findCollectList3Defaults(
        type: Int,
        pageNum: Int,
        pageSize: Int = AppConstant.PAGE_SIZE,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findCollectList3(type, pageNum, pageSize, memToken)

    suspend fun PersonCenterService.findCollectList4Defaults(
        type: Int,
        pageNum: Int,
        pageSize: Int = AppConstant.PAGE_SIZE,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        findCollectList4(type, pageNum, pageSize, memToken)

    /**
     * Like the gold course list, this reads the token through getMemToken() instead of
     * UserDataSource.
     */
    suspend fun PersonCenterService.findSylavexXyMessageByIdDefaults(
        id: Int,
        memToken: String? = getMemToken()
    ) =
        findSylavexXyMessageById(id, memToken)

    suspend fun PersonCenterService.joinSignCashbackDefaults(
        id: Int,
        memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    ) =
        joinSignCashback(id, memToken)

}
