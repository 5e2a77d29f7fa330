package com.sylavex.mbeauty.network

import com.sylavex.mbeauty.ext.getMemToken
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils

/**
 * The memToken default is read from UserDataSource on every call, not once, so a login or logout
 * between calls is picked up. If there is no stored user info, the default becomes null and is
 * forwarded as null. Passing memToken explicitly bypasses the lookup, and passing null explicitly
 * sends null even when a user is stored.
 */
suspend fun HundredDoctorService.saveSylavexCertificatePhysiciansWithAppDefaults(
    id: Int,
    name: String,
    no: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) =
    saveSylavexCertificatePhysiciansWithApp(id, name, no, memToken)
/**
 * Arguments are forwarded by position, not by name, so the order here must match saveShmrzWithApp
 * exactly. All twelve parameters are Strings, so a swap would still compile and would silently
 * send values under the wrong fields.
 */
suspend fun HundredDoctorService.saveShmrzWithAppDefaults(
    yongtu: String,
    tuxiang_bianhu: String,
    tuxiang_rz: String,
    jaingli_bf: String,
    xhgps: String,
    jg9a: String,
    rdqk: String,
    affectedPartImg: String,
    legalAddress: String,
    authorizedPerson: String,
    legalMobile: String,
    creditCode: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) =
    saveShmrzWithApp(
        yongtu,
        tuxiang_bianhu,
        tuxiang_rz,
        jaingli_bf,
        xhgps,
        jg9a,
        rdqk,
        affectedPartImg,
        legalAddress,
        authorizedPerson,
        legalMobile,
        creditCode,
        memToken
    )
suspend fun HundredDoctorService.toAnswerFlagWithAppDefaults(
    id: Int,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = toAnswerFlagWithApp(id, memToken)
/**
 * consumptionCategoryId defaults to "33", the same value allTqCatalogWithAppDefaults uses. If one
 * default changes, change the other too so that list and catalog calls keep asking for the same
 * category.
 */
suspend fun HundredDoctorService.tqListWithAppDefaults(
    consumptionId: String,
    pageNum: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    consumptionCategoryId: String = "33",
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) =
    tqListWithApp(
        consumptionId,
        pageNum,
        pageSize,
        consumptionCategoryId,
        memToken
    )
/**
 * These defaults are isPublic = 0, isRecommend = 1 and supplement = 1. The edit, reply and
 * reply-to-reply variants below repeat the same three values, so change them together unless the
 * variants are meant to differ.
 */
suspend fun HundredDoctorService.addCommentWithAppDefaults(
    content: String,
    type_id: String,
    isPublic: Int = 0,
    isRecommend: Int = 1,
    supplement: Int = 1,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) =
    addCommentWithApp(
        content,
        type_id,
        isPublic,
        isRecommend,
        supplement,
        memToken
    )
suspend fun HundredDoctorService.addCommentWithAppIsEditDefaults(
    content: String,
    type_id: String,
    type: Int,
    isPublic: Int = 0,
    isRecommend: Int = 1,
    supplement: Int = 1,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) =
    addCommentWithAppIsEdit(
        content,
        type_id,
        type,
        isPublic,
        isRecommend,
        supplement,
        memToken
    )
/**
 * This default comes from getMemToken() rather than the UserDataSource lookup used by most
 * wrappers in this file. If you switch one source for the other, check that both yield the same
 * token.
 */
suspend fun HundredDoctorService.addCommentWithAppIsReplyDefaults(
    content: String,
    id: String,
    type: Int,
    isPublic: Int = 0,
    isRecommend: Int = 1,
    supplement: Int = 1,
    memToken: String? = getMemToken()
) =
    addCommentWithAppIsReply(
        content,
        id,
        type,
        isPublic,
        isRecommend,
        supplement,
        memToken
    )
/**
 * reply_id is an Int, while id is a String. Keep that distinction when passing them, since the two
 * are not interchangeable here.
 */
suspend fun HundredDoctorService.addCommentWithAppIsReplyToReplyServiceDefaults(
    content: String,
    id: String,
    type: Int,
    reply_id: Int,
    isPublic: Int = 0,
    isRecommend: Int = 1,
    supplement: Int = 1,
    memToken: String? = getMemToken()
) =
    addCommentWithAppIsReplyToReplyService(
        content,
        id,
        type,
        reply_id,
        isPublic,
        isRecommend,
        supplement,
        memToken
    )
suspend fun HundredDoctorService.allTqCatalogWithAppDefaults(
    type: Int = 3,
    consumptionCategoryId: String = "33",
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) =
    allTqCatalogWithApp(type, consumptionCategoryId, memToken)
suspend fun HundredDoctorService.authIdentitysNewDefaults(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = authIdentitysNew(memToken)
suspend fun HundredDoctorService.baiyiDrawDefaults(
    categoryId: Int,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = baiyiDraw(categoryId, memToken)
suspend fun HundredDoctorService.delCommentWithAppDefaults(
    id: Int,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = delCommentWithApp(id, memToken)
suspend fun HundredDoctorService.findAPPAlertWithBaiyiDefaults(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findAPPAlertWithBaiyi(memToken)
/**
 * Omitting both paging arguments requests page 1 at AppConstant.PAGE_SIZE.
 */
suspend fun HundredDoctorService.findAskedMeListDefaults(
    pageNum: Int = 1,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findAskedMeList(pageNum, pageSize, memToken)
suspend fun HundredDoctorService.findBaiyiTqDetailsDefaults(
    id: Int,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findBaiyiTqDetails(id, memToken)
suspend fun HundredDoctorService.findCoursePlayByIdDefaults(
    id: Int,
    memToken: String? = getMemToken()
) = findCoursePlayById(id, memToken)
suspend fun HundredDoctorService.findSylavexCertificatePhysiciansInfoDefaults(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findSylavexCertificatePhysiciansInfo(memToken)
suspend fun HundredDoctorService.findMyAskedListDefaults(
    pageNum: Int = 1,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findMyAskedList(pageNum, pageSize, memToken)
suspend fun HundredDoctorService.findPhysicianCertificationInvitationRecordDefaults(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findPhysicianCertificationInvitationRecord(memToken)
/**
 * pageNum defaults to 3 here, whereas the other paged wrappers in this file default to 1 or
 * require it. Callers that omit it start from that value, not from the first page.
 */
suspend fun HundredDoctorService.getAlertCommentListAnswerMyQuestionDefaults(
    id: Int,
    pageNum: Int = 3,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getAlertCommentListAnswerMyQuestion(id, pageNum, pageSize, memToken)
suspend fun HundredDoctorService.getAlertCommentListWithAppDefaults(
    type: Int,
    pageNum: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getAlertCommentListWithApp(type, pageNum, pageSize, memToken)
suspend fun HundredDoctorService.getAnswerCommentListWithAppDefaults(
    type: Int,
    pageNum: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getAnswerCommentListWithApp(type, pageNum, pageSize, memToken)
/**
 * pageSize defaults to 4 instead of AppConstant.PAGE_SIZE. Omitting it returns pages of a
 * different size from the other lists.
 */
suspend fun HundredDoctorService.getAnswerCommentReplyListDefaults(
    id: Int,
    pageNum: Int,
    pageSize: Int = 4,
    memToken: String? = getMemToken()
) = getAnswerCommentReplyList(id, pageNum, pageSize, memToken)
suspend fun HundredDoctorService.getArticleListWithAppDefaults(
    pageNum: Int = 1,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getArticleListWithApp(pageNum, pageSize, memToken)
/**
 * flag and type both default to 1 and are adjacent Ints. Pass them by name when overriding only
 * one of them.
 */
suspend fun HundredDoctorService.getBaiyiCommentListWithAppDefaults(
    id: Int,
    pageNum: Int = 1,
    pageSize: Int = AppConstant.PAGE_SIZE,
    flag: Int = 1,
    type: Int = 1,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getBaiyiCommentListWithApp(id, pageNum, pageSize, flag, type, memToken)
/**
 * The argument order is type then id, the reverse of getBaiyiCommentListWithAppDefaults, which
 * takes id first. Positional callers moving between the two must swap them.
 */
suspend fun HundredDoctorService.getBaiyiMyCommentListWithAppDefaults(
    type: Int,
    id: Int,
    pageNum: Int = 1,
    pageSize: Int = AppConstant.PAGE_SIZE,
    flag: Int = 1,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getBaiyiMyCommentListWithApp(type, id, pageNum, pageSize, flag, memToken)
suspend fun HundredDoctorService.getByNoCommentTqcourseWithAppDefaults(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getByNoCommentTqcourseWithApp(memToken)
suspend fun HundredDoctorService.getCommenInfoWithAppDefaults(
    id: Int,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getCommenInfoWithApp(id, memToken)
/**
 * page and pageNum are separate Int parameters, forwarded in this order. They are easy to swap
 * without a compile error.
 */
suspend fun HundredDoctorService.getMyAnswerCommentListWithAppDefaults(
    categoryType: Int,
    page: Int,
    pageNum: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getMyAnswerCommentListWithApp(categoryType, page, pageNum, pageSize, memToken)
suspend fun HundredDoctorService.myInfoForBaiyiWithAppDefaults(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = myInfoForBaiyiWithApp(memToken)
