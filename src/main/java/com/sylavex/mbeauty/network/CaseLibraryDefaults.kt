package com.sylavex.mbeauty.network

import com.sylavex.mbeauty.entity.CaseLibraryImgBean
import com.sylavex.mbeauty.ext.memToken
import com.sylavex.mbeauty.utils.AppConstant
import java.util.ArrayList

/**
 * 案例库接口的扩展，为 token、pageSize 等参数提供默认值。
 */
@Suppress("UNUSED")
suspend fun CaseLibraryService.mainIndex(
    type: Int,
    page: Int = 0,
    pageSize: Int = AppConstant.PAGE_SIZE,
    token: String? = memToken
) = mainIndexService(type, page, pageSize, token)

/**
 * Default arguments are evaluated on each call, so every call without a token picks up whatever
 * memToken holds at that moment, and null is passed on as is.
 */
@Suppress("UNUSED")
suspend fun CaseLibraryService.findIndexReplyToast(
    token: String? = memToken
) = findIndexReplyToastService(token)

@Suppress("UNUSED")
suspend fun CaseLibraryService.findIndexToast(
    token: String? = memToken
) = findIndexToastService(token)

@Suppress("UNUSED")
suspend fun CaseLibraryService.findBaiyiIndexToast(
    token: String? = memToken
) = findBaiyiIndexToastService(token)

@Suppress("UNUSED")
suspend fun CaseLibraryService.findIndexCaseList(
    token: String? = memToken
) = findIndexCaseListService(token)

@Suppress("UNUSED")
suspend fun CaseLibraryService.cateList(
    token: String? = memToken
) = cateListService(token)

@Suppress("UNUSED")
suspend fun CaseLibraryService.findTagList(
    token: String? = memToken
) = findTagListService(token)

@Suppress("UNUSED")
suspend fun CaseLibraryService.caseDetail(
    caseId: Int,
    caseType: Int,
    token: String? = memToken
) = caseDetailService(caseId, caseType, token)

/**
 * Unlike mainIndex, page has no default here, so callers must always pass the page they want.
 */
@Suppress("UNUSED")
suspend fun CaseLibraryService.findCommentListByCaseId(
    caseId: Int,
    page: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    token: String? = memToken
) = findCommentListByCaseIdService(caseId, page, pageSize, token)

/**
 * showCnt defaults to 3, so one tap reveals three more replies under commentId unless the caller
 * asks for another count.
 */
@Suppress("UNUSED")
suspend fun CaseLibraryService.findShowMoreCommentList(
    caseId: Int,
    commentId: Int,
    showCnt: Int = 3,
    token: String? = memToken
) = findShowMoreCommentListService(caseId, commentId, showCnt, token)

@Suppress("UNUSED")
suspend fun CaseLibraryService.deleteComment(
    commentId: Int,
    token: String? = memToken
) = deleteCommentService(commentId, token)

/**
 * replyId, replyUserId and level default to 0, which posts a top-level comment. Because remark
 * follows them without a default, a caller that skips those three must name remark and any later
 * arguments.
 */
@Suppress("UNUSED")
suspend fun CaseLibraryService.saveCommentInfo(
    caseId: Int,
    content: String,
    images: String,
    replyId: Int = 0,
    replyUserId: Int = 0,
    level: Int = 0,
    remark: String,
    token: String? = memToken
) = saveCommentInfoService(caseId, content, images, replyId, replyUserId, level, remark, token)

/**
 * imgList is passed on in its given order alongside cover, so the caller decides which image comes
 * first.
 */
@Suppress("UNUSED")
suspend fun CaseLibraryService.saveCaseTreatmentProcess(
    caseId: Int,
    isShowConfirm: Int,
    title: String,
    description: String,
    cover: String,
    remark: String,
    imgList: ArrayList<CaseLibraryImgBean>?,
    token: String? = memToken
) = saveCaseTreatmentProcessService(
    caseId,
    isShowConfirm,
    title,
    description,
    cover,
    remark,
    imgList,
    token
)

/**
 * The caller must pass page. pageSize falls back to AppConstant.PAGE_SIZE like the other paged
 * lists in this file.
 */
@Suppress("UNUSED")
suspend fun CaseLibraryService.findMyCommentCaseList(
    page: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    token: String? = memToken
) = findMyCommentCaseList(page, pageSize, token)

@Suppress("UNUSED")
suspend fun CaseLibraryService.findMyPublishCaseList(
    userId: Int,
    page: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    token: String? = memToken
) = findMyPublishCaseListService(userId, page, pageSize, token)

/**
 * page defaults to 0, the same first-page value mainIndex uses.
 */
@Suppress("UNUSED")
suspend fun CaseLibraryService.findMyInvolvedCaseList(
    type: Int,
    page: Int = 0,
    pageSize: Int = AppConstant.PAGE_SIZE,
    token: String? = memToken
) = findMyInvolvedCaseListService(type, page, pageSize, token)

/**
 * This list takes no pageSize, so its page length is never set from this side.
 */
@Suppress("UNUSED")
suspend fun CaseLibraryService.findHistoryCaseList(
    page: Int,
    token: String? = memToken
) = findHistoryCaseListService(page, token)

@Suppress("UNUSED")
suspend fun CaseLibraryService.delCaseByIdo(
    caseId: Int,
    token: String? = memToken
) = delCaseByIdoService(caseId, token)

/**
 * Every field except isAddIdo and token must be given. isAddIdo may be null and is passed on
 * unchanged.
 */
@Suppress("UNUSED")
suspend fun CaseLibraryService.saveCaseInfo(
    caseId: Int,
    caseType: Int,
    title: String,
    content: String,
    remark: String,
    address: String,
    isSubmit: Int,
    caseCate: String,
    projectName: String,
    phone: String,
    wechat: String,
    cardImg: String,
    cardImgback: String,
    cardPosImg: String,
    cardBackImg: String,
    cover: String,
    userType: Int,
    images: String,
    videoUrl: String,
    description: String,
    isAddIdo: Int?,
    token: String? = memToken
) = saveCaseInfoService(
    caseId,
    caseType,
    title,
    content,
    remark,
    address,
    isSubmit,
    caseCate,
    projectName,
    phone,
    wechat,
    cardImg,
    cardImgback,
    cardPosImg,
    cardBackImg,
    cover,
    userType,
    images,
    videoUrl,
    description,
    isAddIdo,
    token
)

@Suppress("UNUSED")
suspend fun CaseLibraryService.updateCaseShareCount(
    caseId: Int,
    token: String? = memToken
) = updateCaseShareCountService(caseId, token)
