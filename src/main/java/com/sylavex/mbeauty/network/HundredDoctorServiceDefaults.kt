/*
 * Wraps HundredDoctorService suspend calls so that callers can leave out the member token, paging
 * sizes and fixed type codes. Each function passes its arguments, in the same order, to the
 * service method of the matching name and returns that method's result unchanged. Most token
 * defaults read the stored user info through UserDataSource. A few use getMemToken() instead.
 * Kotlin evaluates a default again on every call that omits it, so the token in use at call time
 * is picked up and no call order is needed. Passing null explicitly forwards null and does not
 * fall back to the default.
 */
package com.sylavex.mbeauty.network

import com.sylavex.mbeauty.ext.getMemToken
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils

/**
 * When UserDataSource.getUserInfo returns null, the safe call yields a null memToken, and that
 * null is forwarded to the service as is.
 */
suspend fun HundredDoctorService.saveSylavexCertificatePhysiciansWithAppDefaults(
    id: Int,
    phyCertificationImg: String,
    practiceCertificateImg: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) =
    saveSylavexCertificatePhysiciansWithApp(id, phyCertificationImg, practiceCertificateImg, memToken)
/**
 * All twelve profile fields are Strings forwarded by position, so swapping two of them, such as
 * memCity and memDistrict, still compiles. Named arguments at the call site guard against this.
 */
suspend fun HundredDoctorService.saveShmrzWithAppDefaults(
    memRealName: String,
    memSex: String,
    authIdCard: String,
    memExpNew: String,
    memOrg: String,
    memIdentityId: String,
    jobTitle: String,
    memProvince: String,
    memCity: String,
    memDistrict: String,
    detailedAddress: String,
    activityCourseIds: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) =
    saveShmrzWithApp(
        memRealName,
        memSex,
        authIdCard,
        memExpNew,
        memOrg,
        memIdentityId,
        jobTitle,
        memProvince,
        memCity,
        memDistrict,
        detailedAddress,
        activityCourseIds,
        memToken
    )
/**
 * Only id is required. The token is resolved from stored user info when it is omitted.
 */
suspend fun HundredDoctorService.toAnswerFlagWithAppDefaults(
    id: Int,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = toAnswerFlagWithApp(id, memToken)
/**
 * tqType defaults to "33", the same value allTqCatalogWithAppDefaults uses for objId. If one
 * default changes, change the other too so that list and catalog calls keep asking for the same
 * category.
 */
suspend fun HundredDoctorService.tqListWithAppDefaults(
    catalogId: String,
    pageNum: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    tqType: String = "33",
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) =
    tqListWithApp(
        catalogId,
        pageNum,
        pageSize,
        tqType,
        memToken
    )
/**
 * These defaults are auditingStatus = 0, flag = 1 and objType = 1. The edit, reply and
 * reply-to-reply variants below repeat the same three values, so change them together unless the
 * variants are meant to differ.
 */
suspend fun HundredDoctorService.addCommentWithAppDefaults(
    pobjId: String,
    content: String,
    auditingStatus: Int = 0,
    flag: Int = 1,
    objType: Int = 1,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) =
    addCommentWithApp(
        pobjId,
        content,
        auditingStatus,
        flag,
        objType,
        memToken
    )
/**
 * The defaults match addCommentWithAppDefaults. cId sits between content and auditingStatus, both
 * here and in the forwarded call.
 */
suspend fun HundredDoctorService.addCommentWithAppIsEditDefaults(
    pobjId: String,
    content: String,
    cId: Int,
    auditingStatus: Int = 0,
    flag: Int = 1,
    objType: Int = 1,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) =
    addCommentWithAppIsEdit(
        pobjId,
        content,
        cId,
        auditingStatus,
        flag,
        objType,
        memToken
    )
/**
 * The token default here comes from getMemToken(), not from the UserDataSource lookup used by the
 * add and edit variants above. A change to how tokens are read has to cover both sources.
 */
suspend fun HundredDoctorService.addCommentWithAppIsReplyDefaults(
    pobjId: String,
    content: String,
    pid: Int,
    auditingStatus: Int = 0,
    flag: Int = 1,
    objType: Int = 1,
    memToken: String? = getMemToken()
) =
    addCommentWithAppIsReply(
        pobjId,
        content,
        pid,
        auditingStatus,
        flag,
        objType,
        memToken
    )
/**
 * fId is an Int, while content is a String. Keep that distinction when passing them, since the two
 * are not interchangeable here.
 */
suspend fun HundredDoctorService.addCommentWithAppIsReplyToReplyServiceDefaults(
    pobjId: String,
    content: String,
    pid: Int,
    fId: Int,
    auditingStatus: Int = 0,
    flag: Int = 1,
    objType: Int = 1,
    memToken: String? = getMemToken()
) =
    addCommentWithAppIsReplyToReplyService(
        pobjId,
        content,
        pid,
        fId,
        auditingStatus,
        flag,
        objType,
        memToken
    )
/**
 * objType is an Int and objId a String, so a positional swap of the two defaults fails to compile
 * rather than sending the wrong values.
 */
suspend fun HundredDoctorService.allTqCatalogWithAppDefaults(
    objType: Int = 3,
    objId: String = "33",
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) =
    allTqCatalogWithApp(objType, objId, memToken)
/**
 * There is no parameter besides the token, so a call with no arguments sends whatever token the
 * stored user info holds at that moment.
 */
suspend fun HundredDoctorService.authIdentitysNewDefaults(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = authIdentitysNew(memToken)
/**
 * tqId is forwarded first and the token second.
 */
suspend fun HundredDoctorService.baiyiDrawDefaults(
    tqId: Int,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = baiyiDraw(tqId, memToken)
/**
 * The comment id is forwarded unchanged, with no local check on its value.
 */
suspend fun HundredDoctorService.delCommentWithAppDefaults(
    id: Int,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = delCommentWithApp(id, memToken)
/**
 * Calling this with no arguments looks up the token from the application context's stored user
 * info.
 */
suspend fun HundredDoctorService.findAPPAlertWithBaiyiDefaults(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findAPPAlertWithBaiyi(memToken)
/**
 * pageNum defaults to 1, so a call with no arguments asks for the first page of
 * AppConstant.PAGE_SIZE entries.
 */
suspend fun HundredDoctorService.findAskedMeListDefaults(
    pageNum: Int = 1,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findAskedMeList(pageNum, pageSize, memToken)
/**
 * id is forwarded as the first argument, ahead of the token.
 */
suspend fun HundredDoctorService.findBaiyiTqDetailsDefaults(
    id: Int,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findBaiyiTqDetails(id, memToken)
/**
 * Like the reply variants, this reads its default token through getMemToken() rather than
 * UserDataSource.
 */
suspend fun HundredDoctorService.findCoursePlayByIdDefaults(
    id: Int,
    memToken: String? = getMemToken()
) = findCoursePlayById(id, memToken)
/**
 * The token is the only argument, so a call with no arguments depends entirely on the stored user
 * info.
 */
suspend fun HundredDoctorService.findSylavexCertificatePhysiciansInfoDefaults(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findSylavexCertificatePhysiciansInfo(memToken)
/**
 * This has the same defaults as findAskedMeListDefaults, pageNum 1 and AppConstant.PAGE_SIZE, so
 * the two lists page the same way unless a caller overrides one.
 */
suspend fun HundredDoctorService.findMyAskedListDefaults(
    pageNum: Int = 1,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findMyAskedList(pageNum, pageSize, memToken)
/**
 * The token is the only argument forwarded.
 */
suspend fun HundredDoctorService.findPhysicianCertificationInvitationRecordDefaults(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findPhysicianCertificationInvitationRecord(memToken)
/**
 * type defaults to 3 here.
 */
suspend fun HundredDoctorService.getAlertCommentListAnswerMyQuestionDefaults(
    page: Int,
    type: Int = 3,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getAlertCommentListAnswerMyQuestion(page, type, pageSize, memToken)
/**
 * type has no default here, unlike getAlertCommentListAnswerMyQuestionDefaults. Passing type = 3
 * with the same page builds the same forwarded arguments as that variant.
 */
suspend fun HundredDoctorService.getAlertCommentListWithAppDefaults(
    page: Int,
    type: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getAlertCommentListWithApp(page, type, pageSize, memToken)
/**
 * pageNum has no default, so every caller picks the page. Only pageSize and the token are filled
 * in.
 */
suspend fun HundredDoctorService.getAnswerCommentListWithAppDefaults(
    cId: Int,
    pageNum: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getAnswerCommentListWithApp(cId, pageNum, pageSize, memToken)
/**
 * pageSize defaults to 4 rather than AppConstant.PAGE_SIZE, so omitting it yields pages of four
 * replies. The token comes from getMemToken().
 */
suspend fun HundredDoctorService.getAnswerCommentReplyListDefaults(
    id: Int,
    pageNum: Int,
    pageSize: Int = 4,
    memToken: String? = getMemToken()
) = getAnswerCommentReplyList(id, pageNum, pageSize, memToken)
/**
 * pageNum defaults to 1 and pageSize to AppConstant.PAGE_SIZE, so the first call can omit both.
 */
suspend fun HundredDoctorService.getArticleListWithAppDefaults(
    pageNum: Int = 1,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getArticleListWithApp(pageNum, pageSize, memToken)
/**
 * objType and flag both default to 1 and are adjacent Ints. Pass them by name when overriding only
 * one of them.
 */
suspend fun HundredDoctorService.getBaiyiCommentListWithAppDefaults(
    objId: Int,
    pageNum: Int = 1,
    pageSize: Int = AppConstant.PAGE_SIZE,
    objType: Int = 1,
    flag: Int = 1,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getBaiyiCommentListWithApp(objId, pageNum, pageSize, objType, flag, memToken)
/**
 * objId comes first, as in getBaiyiCommentListWithAppDefaults, and auditingStatus second.
 */
suspend fun HundredDoctorService.getBaiyiMyCommentListWithAppDefaults(
    objId: Int,
    auditingStatus: Int,
    pageNum: Int = 1,
    pageSize: Int = AppConstant.PAGE_SIZE,
    objType: Int = 1,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getBaiyiMyCommentListWithApp(objId, auditingStatus, pageNum, pageSize, objType, memToken)
/**
 * The token is the only argument forwarded.
 */
suspend fun HundredDoctorService.getByNoCommentTqcourseWithAppDefaults(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getByNoCommentTqcourseWithApp(memToken)
/**
 * id comes first and the token second, the same order as the service method.
 */
suspend fun HundredDoctorService.getCommenInfoWithAppDefaults(
    id: Int,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getCommenInfoWithApp(id, memToken)
/**
 * page and auditingStatus are separate Int parameters, forwarded in this order. They are easy to swap
 * without a compile error.
 */
suspend fun HundredDoctorService.getMyAnswerCommentListWithAppDefaults(
    cId: Int,
    page: Int,
    auditingStatus: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getMyAnswerCommentListWithApp(cId, page, auditingStatus, pageSize, memToken)
/**
 * The token is the only argument, resolved from stored user info when omitted.
 */
suspend fun HundredDoctorService.myInfoForBaiyiWithAppDefaults(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = myInfoForBaiyiWithApp(memToken)
