/*
 * Declares the Retrofit API for course screens: purchase status, course detail, paged course and
 * question lists, adding or removing a member operation record, and a show-on-computer request.
 * Every method is a suspend function that posts a form-encoded body and returns the parsed
 * response wrapper, so callers must run it inside a coroutine. When the HTTP call fails, Retrofit
 * throws rather than returning a value. Every call sends memToken as a form field.
 */
package com.sylavex.mbeauty.home.network

import com.evlelor.commonframe.base.BaseEntity
import com.sylavex.mbeauty.entity.CourseDetailBeanWrapper
import com.sylavex.mbeauty.entity.FaqDetailDTOWrapper
import com.sylavex.mbeauty.entity.MainCourseBeanWrapper
import com.sylavex.mbeauty.entity.MainCourseIsBuyBeanWrapper
import com.sylavex.mbeauty.entity.SeeComputerBeanWrapper
import com.sylavex.mbeauty.entity.TqCourseListBeanWrapper
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CourseService {

    @FormUrlEncoded
    @POST("appService/app/course/findTqCourseIsBuyWithApp")
    suspend fun findTqCourseIsBuyWithApp(
        @Field("tqCourseId") tqCourseId: String?,
        @Field("memToken") memToken: String?,
    ): MainCourseIsBuyBeanWrapper

    @FormUrlEncoded
    @POST("appService/app/course/findTqCourseInfoWithApp")
    suspend fun requestCourseDetail(
        @Field("tqCourseId") tqCourseId: String?,
        @Field("memToken") memToken: String?,
    ): CourseDetailBeanWrapper

    /**
     * Posts to the same path with the same fields as requestCourseDetail; only the wrapper type
     * that the response body is parsed into differs.
     */
    @FormUrlEncoded
    @POST("appService/app/course/findTqCourseInfoWithApp")
    suspend fun requestHomeCourse(
        @Field("tqCourseId") tqCourseId: String?,
        @Field("memToken") memToken: String?,
    ): MainCourseBeanWrapper

    /**
     * start and size are non-null Ints, so they are always sent; findTqCourseCommonListWithApp
     * uses the same paging pair.
     */
    @FormUrlEncoded
    @POST("appService/app/course/findTqCourseListWithApp")
    suspend fun findTqCourseListWithApp(
        @Field("tqCourseId") tqCourseId: String?,
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?,
    ): TqCourseListBeanWrapper

    @FormUrlEncoded
    @POST("appService/app/course/findTqCourseCommonListWithApp")
    suspend fun findTqCourseCommonListWithApp(
        @Field("tqCourseId") tqCourseId: String?,
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?,
    ): FaqDetailDTOWrapper

    @FormUrlEncoded
    @POST("appService/member/rlogin/addMemberOprrecWithApp")
    suspend fun addMemberOprrecWithApp(
        @Field("objId") objId: String?,
        @Field("objType") objType: String,
        @Field("oprType") oprType: Int,
        @Field("type") type: Int,
        @Field("memToken") memToken: String?,
        @Field("oprDivice") oprDivice: Int,
    ): BaseEntity

    /**
     * Takes the same fields as addMemberOprrecWithApp except type, and posts under
     * appService/common rather than appService/member/rlogin.
     */
    @FormUrlEncoded
    @POST("appService/common/delMemberOprrecWithApp")
    suspend fun delMemberOprrecWithApp(
        @Field("objId") objId: String?,
        @Field("objType") objType: String,
        @Field("oprType") oprType: Int,
        @Field("memToken") memToken: String?,
        @Field("oprDivice") oprDivice: Int,
    ): BaseEntity

    @FormUrlEncoded
    @POST("appService/common/showOnComputerWithAPP")
    suspend fun showOnComputerWithAPP(
        @Field("objId") objId: String?,
        @Field("objType") objType: String,
        @Field("memToken") memToken: String?,
    ): SeeComputerBeanWrapper
}
