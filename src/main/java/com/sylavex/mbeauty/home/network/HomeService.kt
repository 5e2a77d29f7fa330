/*
 * Declares the Retrofit API behind the home screens: the course index, info and course lists for
 * an xyId, recent learning, book data and comments, seckill items and personal authentication
 * status. Each suspend method posts a form-encoded body with a memToken supplied by the caller. It
 * returns either a dedicated wrapper or BaseEntityGeneric parameterised by the payload type. The
 * methods share no state; Retrofit builds the implementation and callers invoke it from a
 * coroutine.
 */
package com.sylavex.mbeauty.home.network

import com.evlelor.commonframe.base.BaseEntityGeneric
import com.sylavex.mbeauty.entity.HomeBookCommentsBeanWrapper
import com.sylavex.mbeauty.entity.HomeBookDataBeanWrapper
import com.sylavex.mbeauty.entity.HomeCourseBeanWrapper
import com.sylavex.mbeauty.entity.SylavexBookInfo
import com.sylavex.mbeauty.entity.SylavexBookRandomInfo
import com.sylavex.mbeauty.entity.SylavexSeckillBeanWrapper
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.entity.SylavexTqcourseWrapper
import com.sylavex.mbeauty.entity.UserCenterUserAuthStatusBean
import com.sylavex.mbeauty.entity.XyInfoDtoWrapper
import com.sylavex.mbeauty.entity.XyInfoTabBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface HomeService {

    @FormUrlEncoded
    @POST("appService/app/course/index")
    suspend fun requestHomeCourse(@Field("memToken") memToken: String?): HomeCourseBeanWrapper

    @FormUrlEncoded
    @POST("appService/app/course/findInfoWitXy")
    suspend fun findInfoWitXy(
        @Field("xyId") xyId: String?,
        @Field("memToken") memToken: String?,
    ): XyInfoDtoWrapper

    /**
     * Paged like the other list calls here: start and size are plain Ints and always go into the
     * body, while a null memToken is dropped from it.
     */
    @FormUrlEncoded
    @POST("appService/app/course/findRecentLearning")
    suspend fun findRecentLearning(
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?,
    ): BaseEntityGeneric<ArrayList<SylavexTqcourse>>

    /**
     * catalogId and type are non-null Ints, so unlike xyId they are always sent; callers choose
     * their values.
     */
    @FormUrlEncoded
    @POST("appService/app/course/findTqCourseWitXy")
    suspend fun findTqCourseWitXy(
        @Field("xyId") xyId: String?,
        @Field("catalogId") catalogId: Int,
        @Field("type") type: Int,
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?,
    ): SylavexTqcourseWrapper

    @FormUrlEncoded
    @POST("appService/app/course/findXyByGoldTqCourse")
    suspend fun findXyByGoldTqCourseService(
        @Field("memToken") memToken: String?,
    ): BaseEntityGeneric<ArrayList<XyInfoTabBean>>

    /**
     * Shares its path and single field with bookHomeData; the two differ only in the type the
     * response is parsed into, SylavexBookRandomInfo here versus HomeBookDataBeanWrapper there.
     */
    @FormUrlEncoded
    @POST("appService/book/indexDataByBookWithApp")
    suspend fun findRandomBooks(
        @Field("memToken") memToken: String?,
    ): SylavexBookRandomInfo

    @FormUrlEncoded
    @POST("appService/product/findBookCount")
    suspend fun findBookCount(
        @Field("memToken") memToken: String?,
    ): SylavexBookInfo

    @FormUrlEncoded
    @POST("appService/book/findBookIndexSeckillItem")
    suspend fun findBookIndexSeckillItem(@Field("memToken") memToken: String?): SylavexSeckillBeanWrapper

    @FormUrlEncoded
    @POST("appService/book/indexDataByBookWithApp")
    suspend fun bookHomeData(@Field("memToken") memToken: String?): HomeBookDataBeanWrapper

    @FormUrlEncoded
    @POST("appService/book/findAllBookComments")
    suspend fun findAllBookComments(
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?,
    ): HomeBookCommentsBeanWrapper

    /**
     * The status bean arrives inside BaseEntityGeneric, so callers read it through that generic
     * wrapper rather than a dedicated wrapper class.
     */
    @FormUrlEncoded
    @POST("appService/member/center/findPersonalAuthStatus")
    suspend fun findPersonalAuthStatus(
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<UserCenterUserAuthStatusBean>
}
