package com.sylavex.mbeauty.network

import com.evlelor.commonframe.base.BaseEntityGeneric
import com.sylavex.mbeauty.entity.job.BiographicalNotesBean
import com.sylavex.mbeauty.entity.job.CompanyInfoBean
import com.sylavex.mbeauty.entity.job.EvaluationCountBean
import com.sylavex.mbeauty.entity.job.JobMemberIdentityBean
import com.sylavex.mbeauty.entity.job.JobPositionDutiesBean
import com.sylavex.mbeauty.entity.job.MainBiographicalNotesBean
import com.sylavex.mbeauty.entity.job.PostBean
import com.sylavex.mbeauty.entity.job.PostDetailBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import java.util.ArrayList

interface JobService {

    /**
     * 个人或者企业绑定身份
     * @param memType 身份：1个人|2专家|3企业
     */
    @FormUrlEncoded
    @POST("appService/recruit/bindIdentity")
    suspend fun bindIdentityService(
        @Field("memType") memType: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Int>

    /**
     * 查询首页的推荐岗位
     * @param start 位置
     * @param size 每页大小
     */
    @FormUrlEncoded
    @POST("appService/recruit/findRecommendedPositionList")
    suspend fun findRecommendedPositionList(
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<PostBean>>

    /**
     * 查询岗位详情
     * @param positionId 岗位id
     */
    @FormUrlEncoded
    @POST("appService/recruit/findRecruitPositionDetails")
    suspend fun findRecruitPositionDetails(
        @Field("positionId") positionId: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<PostDetailBean>

    /**
     * 查找公司岗位
     * @param type 1:推荐，还有类型
     * @param start 位置
     * @param size 每页大小
     */
    @FormUrlEncoded
    @POST("appService/recruit/findPositionWithCompany")
    suspend fun findPositionWithCompanyService(
        @Field("type") type: Int,
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<PostBean>>

    /**
     * 查找公司信息
     * @param id 公司的机构id
     */
    @FormUrlEncoded
    @POST("appService/recruit/findCompanyInfo")
    suspend fun findCompanyInfoService(
        @Field("id") id: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<CompanyInfoBean>

    /**
     * 保存或者编辑专家或者个人的身份信息
     * @param headerImg 头像
     * @param userName 名称
     * @param userSex 性别
     * @param workTimeStr 工作时间
     * @param brithdayTimeStr 出生时间
     * @param phone 手机号码
     * @param eamil 邮箱
     * @param field 专业领域
     * @param identityId 身份id 1个人 2专家 3企业
     */
    @FormUrlEncoded
    @POST("appService/recruit/saveMemberInfo")
    suspend fun saveMemberInfoService(
        @Field("headerImg") headerImg: String,
        @Field("userName") userName: String,
        @Field("userSex") userSex: String,
        @Field("workTimeStr") workTimeStr: String,
        @Field("brithdayTimeStr") brithdayTimeStr: String,
        @Field("phone") phone: String,
        @Field("eamil") eamil: String,
        @Field("field") field: String,
        @Field("identityId") identityId: Int?,
        @Field("id") id: Int?,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Int>

    /**
     * 保存或者编辑专家或者个人的自我评价信息
     * @param selfEvaluation 自我评价
     * @param memberInfoId 个人信息的id
     */
    @FormUrlEncoded
    @POST("appService/recruit/saveMemberInfo")
    suspend fun saveMemberInfoSelfEvaluationService(
        @Field("selfEvaluation") selfEvaluation: String,
        @Field("id") memberInfoId: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Int>

    /**
     * 保存或者编辑专家或者个人的专业技能信息
     * @param professionalSkills 专业技能
     * @param memberInfoId 个人信息的id
     */
    @FormUrlEncoded
    @POST("appService/recruit/saveMemberInfo")
    suspend fun saveMemberInfoService(
        @Field("professionalSkills") professionalSkills: String,
        @Field("id") memberInfoId: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Int>

    /**
     * 保存或者编辑专家或者个人的期望工作信息
     * @param expectedPosition 期望职位
     * @param province 省
     * @param city 市
     * @param area 区
     * @param expeifedSalary 期望薪资
     * @param memberInfoId 个人信息的id|非必填
     */
    @FormUrlEncoded
    @POST("appService/recruit/saveMemberInfo")
    suspend fun saveMemberInfoService(
        @Field("expectedPosition") expectedPosition: String,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("area") area: String,
        @Field("expectedSalary") expeifedSalary: String,
        @Field("id") memberInfoId: Int?,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Int>

    /**
     * 保存或者编辑岗位信息
     * @param jobId 岗位id
     * @param companyId 公司id
     * @param territoryId 区域id
     * @param positionName 岗位名称
     * @param positionPrice 岗位薪资
     * @param education 学历
     * @param workExperience 工作经验
     * @param positionDetails 岗位要求
     * @param cataId 产品类型id
     * @param goldNumber 广告费用
     * @param isTop 是否置顶
     */
    @FormUrlEncoded
    @POST("appService/recruit/savePositionInfo")
    suspend fun savePositionInfo(
        @Field("positionName") positionName: String,
        @Field("positionDetails") positionDetails: String,
        @Field("positionPrice") positionPrice: String,
        @Field("education") education: String,
        @Field("workExperience") workExperience: String,
        @Field("territoryId") territoryId: String,
        @Field("cataId") cataId: String,
        @Field("jobId") jobId: String,
        @Field("companyId") companyId: String?,
        @Field("goldNumber") goldNumber: String,
        @Field("isTop") isTop: String,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Any>

    /**
     * 停止推荐 还原推荐选项
     * @param type 1：停止推荐，2 还原推荐
     */
    @FormUrlEncoded
    @POST("appService/recruit/coinPlacementAtTheTop")
    suspend fun coinPlacementAtTheTopService(
        @Field("id") id: Int,
        @Field("type") type: Int,
        @Field("goldNumber") goldNumber: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Any>

    /**
     * 添加公司信息
     * @param companyName 公司名称
     * @param companySynopsis 公司介绍
     * @param companyBusiness 公司地址
     * @param province 公司所在省
     * @param city 公司所在城市
     * @param area 公司所在区
     * @param address 公司详细地址
     * @param contacts 联系人
     * @param contactsPhone 联系人电话
     * @param identityId 身份id：1个人|2专家|3企业
     * @param imgs 图片
     */
    @FormUrlEncoded
    @POST("appService/recruit/saveCompanyInfo")
    suspend fun saveCompanyInfo(
        @Field("companyName") companyName: String,
        @Field("companySynopsis") companySynopsis: String,
        @Field("companyBusiness") companyBusiness: String,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("area") area: String,
        @Field("address") address: String,
        @Field("contacts") contacts: String,
        @Field("contactsPhone") contactsPhone: String,
        @Field("identityId") identityId: Int,
        @Field("id") id: Int?,
        @Field("imgs") imgs: ArrayList<String>,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Any>

    /**
     * 添加人才或克服问答者工作经验
     * @param memberInfoId memberinfo的id
     * @param companyName 公司名称
     * @param positionName 职位名称
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param workDetails 工作内容
     */
    @FormUrlEncoded
    @POST("appService/recruit/saveSylavexRecruitMemberWorkExperience")
    suspend fun saveSylavexRecruitMemberWorkExperienceService(
        @Field("memberInfoId") memberInfoId: Int,
        @Field("companyName") companyName: String,
        @Field("positionName") positionName: String,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String,
        @Field("workDetails") workDetails: String,
        @Field("status") status: String,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Any>

    /**
     * 添加人才或克服问答者学习经历
     * @param schoolName 学校名称
     * @param startTimeStr 开始时间
     * @param endTimeStr 结束时间
     * @param education 学历
     * @param speciality 专业
     */
    @FormUrlEncoded
    @POST("appService/recruit/saveSylavexRecruitMemberLearningExperience")
    suspend fun saveSylavexRecruitMemberLearningExperience(
        @Field("memberInfoId") memberInfoId: Int,
        @Field("schoolName") schoolName: String,
        @Field("startTimeStr") startTimeStr: String,
        @Field("endTimeStr") endTimeStr: String,
        @Field("education") education: String,
        @Field("speciality") speciality: String?,
        @Field("id") id: Int?,
        @Field("status") status: String,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Int>

    /**
     * 获取公司职位和岗位填写的职责
     * @param companyId 公司id
     */
    @FormUrlEncoded
    @POST("appService/recruit/findPositionDuties")
    suspend fun findPositionDutiesService(
        @Field("companyId") companyId: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<JobPositionDutiesBean>

    /**
     * 根据身份获取piu值
     * @param memToken 口令
     */
    @FormUrlEncoded
    @POST("appService/recruit/findSalutationCount")
    suspend fun findSalutationCountService(
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<EvaluationCountBean>

    /**
     * 赞和求联系
     * @param positionIds 职位id
     * @param toIdentityId 公司ID
     * @param type 1赞，2 求联系
     */
    @FormUrlEncoded
    @POST("appService/recruit/saveSalutation")
    suspend fun saveSalutationService(
        @Field("positionIds") positionIds: String?,
        @Field("toIdentityId") toIdentityId: Int?,
        @Field("type") type: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Any>

    /**
     * 查找点赞或者求联系的列表数据
     * @param type 1点赞，2 求联系
     */
    @FormUrlEncoded
    @POST("appService/recruit/findSalutationList")
    suspend fun findSalutationListService(
        @Field("type") type: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<PostBean>>

    /**
     * 征集首页个人数据
     * @param city 工作城市
     * @param jobId 岗位id
     * @param size 每页大小
     * @param start 位置
     */
    @FormUrlEncoded
    @POST("appService/recruit/findSylavexOxmanRecruitIndexData")
    suspend fun findSylavexOxmanIndex(
        @Field("start") start: Int,
        @Field("city") city: String,
        @Field("jobId") jobId: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<MainBiographicalNotesBean>>

    /**
     * 征集首页企业数据
     * @param city 工作城市
     * @param jobId 岗位id
     * @param size 每页大小
     * @param start 位置
     */
    @FormUrlEncoded
    @POST("appService/recruit/findSylavexBossRecruitIndexData")
    suspend fun findSylavexBossIndex(
        @Field("start") start: Int,
        @Field("city") city: String,
        @Field("jobId") jobId: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<PostBean>>

    /**
     * 根据id查找个人详细信息
     * @param id 个人id
     */
    @FormUrlEncoded
    @POST("appService/recruit/findMemberInfo")
    suspend fun findMemberInfoService(
        @Field("id") id: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<BiographicalNotesBean>

    /**
     * 给指定人才发简历
     * @param memberInfoId 人才id
     */
    @FormUrlEncoded
    @POST("appService/recruit/sendToTalentPool")
    suspend fun sendToTalentPoolService(
        @Field("memberInfoId") memberInfoId: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Any>

    /**
     * 查作用户身份列表，如果没有身份，返回空
     *
     * @param memToken 用户口令
     */
    @FormUrlEncoded
    @POST("appService/recruit/findMemberIdentity")
    suspend fun findMemberIdentity(
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<JobMemberIdentityBean>
}
