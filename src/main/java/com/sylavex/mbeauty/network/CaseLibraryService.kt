/*
 * Declares the case-library API as a Retrofit interface. Each method is a suspending, form-encoded
 * POST to a path under appService/case and sends the caller's memToken beside its own fields. Each
 * result is decoded into a BaseEntityGeneric whose payload is a list of beans, a single bean, or
 * Any for calls that only save, delete or count. The methods share no state, need no call order
 * and must be called from a coroutine.
 */
package com.sylavex.mbeauty.network

import com.evlelor.commonframe.base.BaseEntityGeneric
import com.sylavex.mbeauty.entity.CaseLibraryByReplyBean
import com.sylavex.mbeauty.entity.CaseLibraryCateBean
import com.sylavex.mbeauty.entity.CaseLibraryCommentBean
import com.sylavex.mbeauty.entity.CaseLibraryCommentTotalBean
import com.sylavex.mbeauty.entity.CaseLibraryDetailBean
import com.sylavex.mbeauty.entity.CaseLibraryImgBean
import com.sylavex.mbeauty.entity.MyCaseCommentBean
import com.sylavex.mbeauty.entity.TagBean

import java.util.ArrayList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime, so renaming a field or path here changes the
 * request the server receives, and nothing checks that change at compile time.
 */
interface CaseLibraryService {

    /**
     * caseId, fId, pId and id are always sent. content, imgs, targetMemCard and memToken are left
     * out of the form body when null, because Retrofit ignores null field values.
     */
    @FormUrlEncoded
    @POST("appService/case/saveCommentInfo")
    suspend fun saveCommentInfoService(
        @Field("caseId") caseId: Int,
        @Field("content") content: String?,
        @Field("imgs") imgs: String?,
        @Field("fId") fId: Int,
        @Field("pId") pId: Int,
        @Field("id") id: Int,
        @Field("targetMemCard") targetMemCard: String?,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Any>

    /**
     * The payload is typed Any, so a delete gives the caller nothing typed beyond the wrapper
     * itself.
     */
    @FormUrlEncoded
    @POST("appService/case/deleteComment")
    suspend fun deleteCommentService(
        @Field("commentId") commentId: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Any>

    @FormUrlEncoded
    @POST("appService/case/cateList")
    suspend fun cateListService(
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<CaseLibraryCateBean>>

    /**
     * start, cateId and size are forwarded unchanged; the server decides whether start is an
     * offset or a page number.
     */
    @FormUrlEncoded
    @POST("appService/case/index")
    suspend fun mainIndexService(
        @Field("start") start: Int,
        @Field("cateId") cateId: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<CaseLibraryDetailBean>>

    /**
     * The Kotlin parameter is named cateId, but its value goes out as the caseId field. The result
     * is one CaseLibraryCommentTotalBean, not a list.
     */
    @FormUrlEncoded
    @POST("appService/case/findCommentListByCaseId")
    suspend fun findCommentListByCaseIdService(
        @Field("caseId") cateId: Int,
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<CaseLibraryCommentTotalBean>

    /**
     * As in the comment-list call, the cateId parameter is sent as caseId, and type is passed
     * through as a bare integer.
     */
    @FormUrlEncoded
    @POST("appService/case/findCaseDetails")
    suspend fun caseDetailService(
        @Field("caseId") cateId: Int, @Field("type") type: Int, @Field("memToken") memToken: String?
    ): BaseEntityGeneric<CaseLibraryDetailBean>

    /**
     * treatmentItem and remake are non-null, so they are always sent. Retrofit expands the img
     * list into one img field per non-null element, each turned into a string by the configured
     * converter.
     */
    @FormUrlEncoded
    @POST("appService/case/saveCaseTreatmentProcess")
    suspend fun saveCaseTreatmentProcessService(
        @Field("caseId") caseId: Int,
        @Field("id") id: Int,
        @Field("doctor") doctor: String?,
        @Field("treatmentParameters") treatmentParameters: String?,
        @Field("treatmentItem") treatmentItem: String,
        @Field("remake") remake: String,
        @Field("img") img: ArrayList<CaseLibraryImgBean>?,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Any>

    /**
     * Non-null strings such as caseTitle and visitDateStr are sent even when empty. Nullable ones,
     * such as permanentArea, notes, cateId, tagsId, treatmentProcessString and audit, are omitted
     * when null. cateId here is a String, unlike the Int used by the list calls.
     */
    @FormUrlEncoded
    @POST("appService/case/saveCaseInfo")
    suspend fun saveCaseInfoService(
        @Field("caseId") caseId: Int,
        @Field("id") id: Int,
        @Field("caseTitle") caseTitle: String,
        @Field("caseDescribe") caseDescribe: String,
        @Field("patientName") patientName: String,
        @Field("patientSex") patientSex: String,
        @Field("patientAge") patientAge: Int,
        @Field("visitDateStr") visitDateStr: String,
        @Field("visitArea") visitArea: String,
        @Field("permanentArea") permanentArea: String?,
        @Field("patientComplaint") patientComplaint: String,
        @Field("allergyHistory") allergyHistory: String?,
        @Field("historyOfPresentIllness") historyOfPresentIllness: String,
        @Field("primaryDiagnosis") primaryDiagnosis: String,
        @Field("treatmentPlan") treatmentPlan: String,
        @Field("notes") notes: String?,
        @Field("isAnonymous") isAnonymous: Int,
        @Field("cateId") cateId: String?,
        @Field("tagsId") tagsId: String?,
        @Field("treatmentProcessString") treatmentProcessString: String?,
        @Field("audit") audit: Int?,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Any>

    @FormUrlEncoded
    @POST("appService/case/findMyPublishCaseList")
    suspend fun findMyPublishCaseListService(
        @Field("type") type: Int,
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<CaseLibraryDetailBean>>

    /**
     * Sends the same start, cateId and size fields as mainIndexService, but to a different path.
     */
    @FormUrlEncoded
    @POST("appService/case/findMyInvolvedCaseList")
    suspend fun findMyInvolvedCaseListService(
        @Field("start") start: Int,
        @Field("cateId") cateId: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<CaseLibraryDetailBean>>

    @FormUrlEncoded
    @POST("appService/case/findMyCommentCaseList")
    suspend fun findMyCommentCaseList(
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<MyCaseCommentBean>>

    /**
     * Pages inside a single comment chosen by commentId and returns plain CaseLibraryCommentBean
     * items, not the total bean.
     */
    @FormUrlEncoded
    @POST("appService/case/findShowMoreCommentList")
    suspend fun findShowMoreCommentListService(
        @Field("commentId") commentId: Int,
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<CaseLibraryCommentBean>>

    @FormUrlEncoded
    @POST("appService/case/delCaseById")
    suspend fun delCaseByIdoService(
        @Field("caseId") caseId: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Any>

    @FormUrlEncoded
    @POST("appService/case/findTagList")
    suspend fun findTagListService(
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<TagBean>>

    /**
     * Only caseId and memToken are sent; no count value goes out, so any increment is done by the
     * server.
     */
    @FormUrlEncoded
    @POST("appService/case/updateCaseShareCount")
    suspend fun updateCaseShareCountService(
        @Field("caseId") caseId: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Any>

    @FormUrlEncoded
    @POST("appService/case/findHistoryCaseList")
    suspend fun findHistoryCaseListService(
        @Field("caseId") caseId: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<CaseLibraryDetailBean>>

    /**
     * Takes only memToken and returns a CaseLibraryDetailBean list, the same shape as the two
     * other index toast calls, except the reply variant.
     */
    @FormUrlEncoded
    @POST("appService/case/findIndexCaseList")
    suspend fun findIndexCaseListService(
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<CaseLibraryDetailBean>>

    @FormUrlEncoded
    @POST("appService/case/findIndexToast")
    suspend fun findIndexToastService(
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<CaseLibraryDetailBean>>

    /**
     * Differs from the neighbouring index calls only in its payload type, CaseLibraryByReplyBean.
     */
    @FormUrlEncoded
    @POST("appService/case/findIndexReplyToast")
    suspend fun findIndexReplyToastService(
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<CaseLibraryByReplyBean>>

    @FormUrlEncoded
    @POST("appService/case/findBaiyiIndexToast")
    suspend fun findBaiyiIndexToastService(
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<CaseLibraryDetailBean>>
}
