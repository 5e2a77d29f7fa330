package com.sylavex.mbeauty.network

import com.evlelor.commonframe.base.BaseEntity
import com.sylavex.mbeauty.entity.AOrderListWrapper
import com.sylavex.mbeauty.entity.APWrapper
import com.sylavex.mbeauty.entity.AllCateWrapper
import com.sylavex.mbeauty.entity.AllIndexWrapper
import com.sylavex.mbeauty.entity.CCWrapper
import com.sylavex.mbeauty.entity.ChooseCourseWrapper
import com.sylavex.mbeauty.entity.CourseListWrapper
import com.sylavex.mbeauty.entity.ProductWrapper

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Course-package and order endpoints under the sylavexProduct and sylavexOrder paths, each returning
 * its own wrapper type.
 */
interface CustomPackageService {

    /**
     * 个人购买课程新规
     */
    @FormUrlEncoded
    @POST("sylavexProduct/courseActivityClassification/findChooseCourseList")
    suspend fun findChooseCourseList(
        @Field("memToken") memToken: String?,
        @Field("productId") productId: String?,
        @Field("cateId") cateId: String?,
        @Field("start") start: Int?,
        @Field("size") size: Int?,
        @Field("form") form: String?,
    ): CCWrapper

    /**
     * 校验选课权限
     */
    @FormUrlEncoded
    @POST("mevosProduct/activity/product/checkChooseCourseV2")
    suspend fun checkChooseCourseV2(
        @Field("memToken") memToken: String?
    ): ChooseCourseWrapper

    /**
     * 选课
     */
    @FormUrlEncoded
    @POST("sylavexProduct/activity/product/saveChooseCourse")
    suspend fun saveChooseCourse(
        @Field("memToken") memToken: String?,
        @Field("orderId") orderId: String?,
        @Field("objId") objId: String?,
        @Field("from") from: String?,
        @Field("data") data: String?,
    ): BaseEntity

    /**
     * 活动产品列表
     */
    @FormUrlEncoded
    @POST("sylavexProduct/activity/product/list")
    suspend fun mpList(
        @Field("memToken") memToken: String?,
    ): ProductWrapper

    /**
     * 查询所有活动订单
     */
    @FormUrlEncoded
    @POST("sylavexOrder/app/order/findActivityOrderList")
    suspend fun findActivityOrderList(
        @Field("memToken") memToken: String?,
        @Field("start") start: Int,
        @Field("size") size: Int,
    ): AOrderListWrapper

    /**
     * 活动产品详情
     */
    @FormUrlEncoded
    @POST("sylavexProduct/activity/product/findActivityProduct")
    suspend fun findActivityProduct(
        @Field("memToken") memToken: String?,
        @Field("orderId") orderId: String?,
        @Field("objId") objId: String?,
    ): APWrapper

    /**
     * 产品全部分类
     */
    @FormUrlEncoded
    @POST("sylavexProduct/courseActivityClassification/findAllCateByPdId")
    suspend fun findAllCateByPdId(
        @Field("pdId") mobile: String
    ): AllCateWrapper

    /**
     * 推荐所有精品
     */
    @FormUrlEncoded
    @POST("sylavexProduct/product/indexpd/findAllIndexpdWithCourse")
    suspend fun findAllIndexpdWithCourse(
        @Field("memToken") memToken: String?
    ): AllIndexWrapper

    /**
     * 选课分类内课程
     */
    @FormUrlEncoded
    @POST("sylavexProduct/courseActivityClassification/findCourseList")
    suspend fun findCourseList(
        @Field("xyId") xyId: String,
        @Field("cateId") cateId: String,
        @Field("start") start: Int,
        @Field("size") size: Int,
    ): CourseListWrapper

    /**
     * 搜索课程
     */
    @FormUrlEncoded
    @POST("sylavexProduct/courseActivityClassification/findCourseListBySearchKw")
    suspend fun findCourseListBySearchKw(
        @Field("memToken") memToken: String?,
        @Field("keyWord") keyWord: String?,
        @Field("start") start: String,
        @Field("size") size: String,
    ): CourseListWrapper

    /**
     * 添加发票抬头
     */
    @FormUrlEncoded
    @POST("sylavexOrder/app/order/addInvoiceInfo")
    suspend fun addInvoiceInfo(
        @Field("memToken") memToken: String?,
        @Field("invoiceTitleType") invoiceTitleType: String?,
        @Field("orderId") orderId: String?,
        @Field("invoiceLinkname") invoiceLinkname: String?,
        @Field("invoiceTitle") invoiceTitle: String?,
        @Field("invoiceEmail") invoiceEmail: String?,
        @Field("invoiceCode") invoiceCode: String?,
    ): BaseEntity

}
