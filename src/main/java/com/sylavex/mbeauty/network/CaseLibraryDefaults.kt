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
    start: Int,
    cateId: Int = 0,
    pageSize: Int = AppConstant.PAGE_SIZE,
    token: String? = memToken
) = mainIndexService(start, cateId, pageSize, token)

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
 * page has no default here, so callers must always pass the page they want.
 */
@Suppress("UNUSED")
suspend fun CaseLibraryService.findCommentListByCaseId(
    caseId: Int,
    page: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    token: String? = memToken
) = findCommentListByCaseIdService(caseId, page, pageSize, token)

/**
 * size defaults to 3, so one tap reveals three more replies under commentId unless the caller
 * asks for another count.
 */
@Suppress("UNUSED")
suspend fun CaseLibraryService.findShowMoreCommentList(
    commentId: Int,
    start: Int,
    size: Int = 3,
    token: String? = memToken
) = findShowMoreCommentListService(commentId, start, size, token)

@Suppress("UNUSED")
suspend fun CaseLibraryService.deleteComment(
    commentId: Int,
    token: String? = memToken
) = deleteCommentService(commentId, token)

/**
 * fId, pId and id default to 0, which posts a top-level comment. Because targetMemCard follows
 * them without a default, a caller that skips those three must name targetMemCard and any later
 * arguments.
 */
@Suppress("UNUSED")
suspend fun CaseLibraryService.saveCommentInfo(
    caseId: Int,
    content: String,
    images: String,
    fId: Int = 0,
    pId: Int = 0,
    id: Int = 0,
    targetMemCard: String,
    token: String? = memToken
) = saveCommentInfoService(caseId, content, images, fId, pId, id, targetMemCard, token)

/**
 * img is passed on in its given order, so the caller decides which image comes first.
 */
@Suppress("UNUSED")
suspend fun CaseLibraryService.saveCaseTreatmentProcess(
    caseId: Int,
    id: Int,
    doctor: String,
    treatmentParameters: String,
    treatmentItem: String,
    remake: String,
    img: ArrayList<CaseLibraryImgBean>?,
    token: String? = memToken
) = saveCaseTreatmentProcessService(
    caseId,
    id,
    doctor,
    treatmentParameters,
    treatmentItem,
    remake,
    img,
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
    type: Int,
    page: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    token: String? = memToken
) = findMyPublishCaseListService(type, page, pageSize, token)

/**
 * cateId defaults to 0, as in mainIndex.
 */
@Suppress("UNUSED")
suspend fun CaseLibraryService.findMyInvolvedCaseList(
    start: Int,
    cateId: Int = 0,
    pageSize: Int = AppConstant.PAGE_SIZE,
    token: String? = memToken
) = findMyInvolvedCaseListService(start, cateId, pageSize, token)

/**
 * This list takes no paging values.
 */
@Suppress("UNUSED")
suspend fun CaseLibraryService.findHistoryCaseList(
    caseId: Int,
    token: String? = memToken
) = findHistoryCaseListService(caseId, token)

@Suppress("UNUSED")
suspend fun CaseLibraryService.delCaseByIdo(
    caseId: Int,
    token: String? = memToken
) = delCaseByIdoService(caseId, token)

/**
 * Every field except audit and token must be given. audit may be null and is passed on
 * unchanged.
 */
@Suppress("UNUSED")
suspend fun CaseLibraryService.saveCaseInfo(
    caseId: Int,
    id: Int,
    caseTitle: String,
    caseDescribe: String,
    patientName: String,
    patientSex: String,
    patientAge: Int,
    visitDateStr: String,
    visitArea: String,
    permanentArea: String,
    patientComplaint: String,
    allergyHistory: String,
    historyOfPresentIllness: String,
    primaryDiagnosis: String,
    treatmentPlan: String,
    notes: String,
    isAnonymous: Int,
    cateId: String,
    tagsId: String,
    treatmentProcessString: String,
    audit: Int?,
    token: String? = memToken
) = saveCaseInfoService(
    caseId,
    id,
    caseTitle,
    caseDescribe,
    patientName,
    patientSex,
    patientAge,
    visitDateStr,
    visitArea,
    permanentArea,
    patientComplaint,
    allergyHistory,
    historyOfPresentIllness,
    primaryDiagnosis,
    treatmentPlan,
    notes,
    isAnonymous,
    cateId,
    tagsId,
    treatmentProcessString,
    audit,
    token
)

@Suppress("UNUSED")
suspend fun CaseLibraryService.updateCaseShareCount(
    caseId: Int,
    token: String? = memToken
) = updateCaseShareCountService(caseId, token)
