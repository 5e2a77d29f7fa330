/*
 * Declares the Retrofit calls for the tutorial, comment, alert and physician certification
 * features. Each is a suspend form-encoded POST that ends with a nullable memToken field, which
 * Retrofit omits from the body when it is null. Several methods share one endpoint: four post to
 * addCommentWithApp and differ only in which of cId, pid and fId they add. Two post identical
 * fields to getAlertCommentListWithApp but convert the reply into different types. Results come
 * back in three shapes: BaseEntity, BaseEntityGeneric of a payload, or a dedicated wrapper type,
 * so each caller works with the shape its method declares.
 */
package com.sylavex.mbeauty.network

import com.evlelor.commonframe.base.BaseEntity
import com.evlelor.commonframe.base.BaseEntityGeneric
import com.sylavex.mbeauty.entity.AnswerFaq
import com.sylavex.mbeauty.entity.CertificationDataDetailBean
import com.sylavex.mbeauty.entity.CertificationInfoData
import com.sylavex.mbeauty.entity.DoctorCertificationData
import com.sylavex.mbeauty.entity.FaqDetailDTO
import com.sylavex.mbeauty.entity.FaqDetailDTOWrapper
import com.sylavex.mbeauty.entity.GetByNoCommentTqcourseWithApp
import com.sylavex.mbeauty.entity.HomeArticleBeanWrapper
import com.sylavex.mbeauty.entity.HundredDoctorAlertCommentListDataWrapper
import com.sylavex.mbeauty.entity.HundredDoctorCatalogBean
import com.sylavex.mbeauty.entity.HundredDoctorCoursePlayBean
import com.sylavex.mbeauty.entity.HundredDoctorDataBean
import com.sylavex.mbeauty.entity.HundredDoctorDetailDataWrapper
import com.sylavex.mbeauty.entity.HundredDoctorDiscussDetailDataWrapper
import com.sylavex.mbeauty.entity.HundredDoctorFragmentListBean
import com.sylavex.mbeauty.entity.HundredDoctorInvitePerson
import com.sylavex.mbeauty.entity.QuestionFaq
import com.sylavex.mbeauty.entity.hundred_doctor.DiscussCommentReplyBean
import com.sylavex.mbeauty.entity.hundred_doctor.HundredDoctorAlertCommentAnswerMyQuestionBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import java.util.ArrayList

/**
 * Paths are relative and are joined to the Retrofit base URL at call time. Most sit under
 * appService/baiyi, while a few reach appService/app/course, appService/product and
 * appService/member/center. Two paging styles are mixed: page with size for the comment, alert and
 * answer lists, and start with size for tqListWithApp, getArticleListWithApp and the member center
 * lists, so a caller must fill the field the method names. Because these are suspend functions, a
 * non-2xx response surfaces as an HttpException thrown from the call rather than as a returned
 * value.
 */
interface HundredDoctorService {
    //🍎 100Ξ我的
    @FormUrlEncoded
    @POST(value = "appService/baiyi/myInfoForBaiyiWithApp")
    suspend fun myInfoForBaiyiWithApp(
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<HundredDoctorDataBean>

    //获取专业教程列表
    @FormUrlEncoded
    @POST(value = "appService/baiyi/allTqCatalogWithApp")
    suspend fun allTqCatalogWithApp(
        @Field("objType") objType: Int,
        @Field("objId") objId: String,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<HundredDoctorCatalogBean>>

    /**
     * The form key for the fourth argument comes from its annotation, so the value passed as objId
     * reaches the server under tqType. Renaming the Kotlin parameter changes nothing on the wire,
     * while changing the annotation string does. catalogId and tqType are sent as strings, unlike
     * the integer tqId that findBaiyiTqDetails takes, so each call site must supply the type its
     * method declares.
     */
    @FormUrlEncoded
    @POST(value = "appService/baiyi/tqListWithApp")
    suspend fun tqListWithApp(
        @Field("catalogId") catalogId: String,
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("tqType") objId: String,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<HundredDoctorFragmentListBean>>

    //找到对应的 TQ详情
    @FormUrlEncoded
    @POST(value = "appService/baiyi/findBaiyiTqDetails")
    suspend fun findBaiyiTqDetails(
        @Field("tqId") tqId: Int,
        @Field("memToken") memToken: String?
    ): HundredDoctorDetailDataWrapper
    //专业教程-相关评论

    @FormUrlEncoded
    @POST(value = "appService/baiyi/getBaiyiCommentListWithApp")
    suspend fun getBaiyiCommentListWithApp(
        @Field("objId") objId: Int,
        @Field("page") page: Int,
        @Field("size") size: Int,
        @Field("objType") objType: Int,
        @Field("flag") flag: Int,
        @Field("memToken") memToken: String?
    ): FaqDetailDTOWrapper

    /**
     * Posts to a different path from getBaiyiCommentListWithApp yet is parsed into the same
     * FaqDetailDTOWrapper. In the field set, auditingStatus replaces flag, while objId, objType,
     * page and size carry over. Five Int parameters sit side by side, so swapping two of them at a
     * call site still compiles and sends the values under the wrong keys; named arguments keep
     * each value on its intended field.
     */
    @FormUrlEncoded
    @POST(value = "appService/baiyi/getBaiyiMyCommentListWithApp")
    suspend fun getBaiyiMyCommentListWithApp(
        @Field("objId") objId: Int,
        @Field("auditingStatus") auditingStatus: Int,
        @Field("page") page: Int,
        @Field("size") size: Int,
        @Field("objType") objType: Int,
        @Field("memToken") memToken: String?
    ): FaqDetailDTOWrapper


    //添加评论
    @FormUrlEncoded
    @POST(value = "appService/baiyi/addCommentWithApp")
    suspend fun addCommentWithApp(
        @Field("pobjId") pobjId: String,
        @Field("content") content: String,
        @Field("auditingStatus") auditingStatus: Int,
        @Field("flag") flag: Int,
        @Field("objType") objType: Int,
        @Field("memToken") memToken: String?
    ): BaseEntity

    //添加评论-修改
    @FormUrlEncoded
    @POST(value = "appService/baiyi/addCommentWithApp")
    suspend fun addCommentWithAppIsEdit(
        @Field("pobjId") pobjId: String,
        @Field("content") content: String,
        @Field("cId") cId: Int,
        @Field("auditingStatus") auditingStatus: Int,
        @Field("flag") flag: Int,
        @Field("objType") objType: Int,
        @Field("memToken") memToken: String?
    ): BaseEntity

    //添加评论-回复
    @FormUrlEncoded
    @POST(value = "appService/baiyi/addCommentWithApp")
    suspend fun addCommentWithAppIsReply(
        @Field("pobjId") pobjId: String,
        @Field("content") content: String,
        @Field("pid") pid: Int,
        @Field("auditingStatus") auditingStatus: Int,
        @Field("flag") flag: Int,
        @Field("objType") objType: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Any>

    //添加评论-评论回复
    @FormUrlEncoded
    @POST(value = "appService/baiyi/addCommentWithApp")
    suspend fun addCommentWithAppIsReplyToReplyService(
        @Field("pobjId") pobjId: String,
        @Field("content") content: String,
        @Field("pid") pid: Int,
        @Field("fId") fId: Int,
        @Field("auditingStatus") auditingStatus: Int,
        @Field("flag") flag: Int,
        @Field("objType") objType: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Any>

    //专业教程点击观看视频获取奖励
    @FormUrlEncoded
    @POST(value = "appService/baiyi/baiyiDraw")
    suspend fun baiyiDraw(
        @Field("tqId") tqId: Int,
        @Field("memToken") memToken: String?
    ): BaseEntity

    /**
     * Unlike the other lookups here, this one posts under appService/app/course rather than
     * appService/baiyi. It keys the request by tqCourseId, a different field from the tqId used by
     * findBaiyiTqDetails and baiyiDraw, and its HundredDoctorCoursePlayBean payload arrives inside
     * BaseEntityGeneric. The Int is form-encoded as its decimal text, so an id of 42 is sent as
     * tqCourseId=42.
     */
    @FormUrlEncoded
    @POST(value = "appService/app/course/findCoursePlayById")
    suspend fun findCoursePlayById(
        @Field("tqCourseId") tqCourseId: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<HundredDoctorCoursePlayBean>


    //删除评论
    @FormUrlEncoded
    @POST(value = "appService/baiyi/delCommentWithApp")
    suspend fun delCommentWithApp(
        @Field("cId") cId: Int, @Field("memToken") memToken: String?
    ): BaseEntity

    //获取我的回答/获取未读留言
    @FormUrlEncoded
    @POST(value = "appService/baiyi/getAlertCommentListWithApp")
    suspend fun getAlertCommentListWithApp(
        @Field("page") page:Int,
        @Field("type") type: Int,
        @Field("size")size:Int,
        @Field("memToken") memToken: String?
    ): HundredDoctorAlertCommentListDataWrapper

    //获取我的回答/获取未读留言
    @FormUrlEncoded
    @POST(value = "appService/baiyi/getAlertCommentListWithApp")
    suspend fun getAlertCommentListAnswerMyQuestion(
        @Field("page") page:Int,
        @Field("type") type: Int,
        @Field("size")size:Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<HundredDoctorAlertCommentAnswerMyQuestionBean>>

    //留言问题-回复详情
    @FormUrlEncoded
    @POST(value = "appService/baiyi/getCommenInfoWithApp")
    suspend fun getCommenInfoWithApp(
        @Field("cId") cId: Int,
        @Field("memToken") memToken: String?
    ): HundredDoctorDiscussDetailDataWrapper


    //查看最新回复
    @FormUrlEncoded
    @POST(value = "appService/baiyi/getAnswerCommentListWithApp")
    suspend fun getAnswerCommentListWithApp(
        @Field("cId") cId: Int,
        @Field("page") page: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<AnswerFaq>>

    //我的回答（审核中、未通过）
    @FormUrlEncoded
    @POST(value = "appService/baiyi/getMyAnswerCommentListWithApp")
    suspend fun getMyAnswerCommentListWithApp(
        @Field("cId") cId: Int,
        @Field("page") page: Int,
        @Field("auditingStatus") auditingStatus: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<AnswerFaq>>

    //查看最新回复
    //    page		页数
//    size		每页条数
//    cId		回复评论ID
    @FormUrlEncoded
    @POST(value = "appService/product/getAnswerCommentListLimitWithApp")
    suspend fun getAnswerCommentReplyList(
        @Field("cId") cId: Int,
        @Field("page") page: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<DiscussCommentReplyBean>>

    //点击标记回复状态
    @FormUrlEncoded
    @POST(value = "appService/baiyi/toAnswerFlagWithApp")
    suspend fun toAnswerFlagWithApp(
        @Field("msgId") msgId: Int,
        @Field("memToken") memToken: String?
    ): BaseEntity


    //专业动态列表
    @FormUrlEncoded
    @POST(value = "appService/baiyi/getArticleListWithApp")
    suspend fun getArticleListWithApp(
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): HomeArticleBeanWrapper

    //查看医师认证邀请记录
    @FormUrlEncoded
    @POST(value = "appService/baiyi/findPhysicianCertificationInvitationRecord")
    suspend fun findPhysicianCertificationInvitationRecord(
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<HundredDoctorInvitePerson>>

    //获取提醒信息
    @FormUrlEncoded
    @POST(value = "appService/baiyi/findAPPAlertWithBaiyi")
    suspend fun findAPPAlertWithBaiyi(
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<String>>

    //提交百医认证信息
    //    memRealName 	真实姓名
//    memSex 	性别
//    authIdCard 	身份证号码
//    memExpNew 	从业时间
//    memOrg 	执业单位
//    memIdentityId 	执业类别
//    jobTitle  职称
//    memProvince 	专业执业证书信息省份
//    memCity 	市
//    memDistrict 	区
//    detailedAddress 	详细地址
    @FormUrlEncoded
    @POST(value = "appService/baiyi/saveShmrzWithApp")
    suspend fun saveShmrzWithApp(
        @Field("memRealName") memRealName: String,
        @Field("memSex") memSex: String,
        @Field("authIdCard") authIdCard: String,
        @Field("memExpNew") memExpNew: String,
        @Field("memOrg") memOrg: String,
        @Field("memIdentityId") memIdentityId: String,
        @Field("jobTitle") jobTitle: String,
        @Field("memProvince") memProvince: String,
        @Field("memCity") memCity: String,
        @Field("memDistrict") memDistrict: String,
        @Field("detailedAddress") detailedAddress: String,
    @Field("activityCourseIds") activityCourseIds: String,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<CertificationDataDetailBean>

    //身份信息（查看详情）
    @FormUrlEncoded
    @POST(value = "appService/baiyi/authIdentitysNew")
    suspend fun authIdentitysNew(
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<CertificationInfoData>


    //是否有评论过课程
    @FormUrlEncoded
    @POST(value = "appService/baiyi/getByNoCommentTqcourseWithApp")
    suspend fun getByNoCommentTqcourseWithApp(
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<GetByNoCommentTqcourseWithApp>

    //提交医师认证证书图片
    @FormUrlEncoded
    @POST(value = "appService/baiyi/saveSylavexCertificatePhysiciansWithApp")
    suspend fun saveSylavexCertificatePhysiciansWithApp(
        @Field("pmId") pmId: Int,
        @Field("phyCertificationImg") phyCertificationImg: String,
        @Field("practiceCertificateImg") practiceCertificateImg: String,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Any>

    /**
     * This is the same path and return type as
     * HomeRecommendService.findSylavexCertificatePhysiciansInfo. Either declaration produces an
     * identical request.
     */
    @FormUrlEncoded
    @POST(value = "appService/baiyi/findSylavexCertificatePhysiciansInfo")
    suspend fun findSylavexCertificatePhysiciansInfo(
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<DoctorCertificationData>

    /**
     * Reads a list from appService/member/center, paged by start and size instead of the page
     * field that the comment lists use. Fields are encoded in declaration order, so with a null
     * memToken and start 0, size 10 the body is just start=0&size=10. With a token, memToken=...
     * is appended last.
     */
    @FormUrlEncoded
    @POST(value = "appService/member/center/findMyAskedList")
    suspend fun findMyAskedList(
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<FaqDetailDTO>>

    /**
     * Sends exactly the same three fields as findMyAskedList, so one set of paging values can
     * drive both calls. Only the path segment and the element type, QuestionFaq rather than
     * FaqDetailDTO, tell them apart.
     */
    @FormUrlEncoded
    @POST(value = "appService/member/center/findAskedMeList")
    suspend fun findAskedMeList(
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<QuestionFaq>>
}
