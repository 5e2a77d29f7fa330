/*
 * Declares the live-stream endpoints as a Retrofit interface, where every method posts a
 * form-encoded body that carries memToken alongside its own fields. The suspend methods return the
 * parsed wrapper once the call completes. addRemindForJava and toFreeBuyApi instead return a Call,
 * which sends nothing until the caller executes or enqueues it.
 */
package com.sylavex.mbeauty.network

import com.evlelor.commonframe.base.BaseEntity
import com.sylavex.mbeauty.entity.HomeLiveBeanWrapper
import com.sylavex.mbeauty.entity.LiveZqBeanWrapper
import com.sylavex.mbeauty.entity.LiveZqListWrapper
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Paths are relative, so each request is resolved against the base URL of the Retrofit instance
 * that creates this interface.
 */
interface LiveService {
    /**
     * 直播首页列表
     * @param type 1 直播 | 2：咨询 | 3 回放 | | 12位专区
     * @param size 数量
     * @param start 开始位置
     */
    @FormUrlEncoded
    @POST("appService/live/findLiveIndexList")
    suspend fun findLiveIndexList(
        @Field("start") start: Int,
        @Field("type") type: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): HomeLiveBeanWrapper

    /**
     * 预约直播
     * @param liveId 直播id
     * @param size 预约来源
     */
    @FormUrlEncoded
    @POST("appService/live/liveReservationByZq")
    suspend fun liveReservationByZq(
        @Field("liveId") liveId: String?,
        @Field("remindOprFrom") size: Int,
        @Field("fromMemCard") fromMemCard: String,
        @Field("salesId") salesId: String,
        @Field("memToken") memToken: String?
    ): BaseEntity

    /**
     * 根据直播加载智泉相关直播列表
     *
     * @param liveId 直播id
     * @param start 开始条数
     * @param size 每页显示条数
     */
    @FormUrlEncoded
    @POST("appService/live/findLiveListByZq")
    suspend fun findLiveListByZq(
        @Field("liveId") liveId: String?,
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): LiveZqListWrapper

    /**
     * 根据直播id查直播信息
     *
     * @param liveId 直播id
     */
    @FormUrlEncoded
    @POST("appService/live/findLiveInfoByZq")
    suspend fun findLiveInfoByZq(
        @Field("liveId") liveId: String?,
        @Field("memToken") memToken: String?
    ): LiveZqBeanWrapper

    /**
     * Because this method is not suspend, it has no hidden continuation parameter, so Java code
     * can call it and drive the returned Call itself.
     */
    @FormUrlEncoded
    @POST("appService/live/addRemind")
    fun addRemindForJava(
        @Field("liveId") liveId: String?,
        @Field("oprType") oprType: String,
        @Field("memToken") memToken: String?
    ): Call<BaseEntity>

    /**
     * Every field here is a string, and only liveId and memToken may be null; Retrofit leaves a
     * field out of the body when its value is null.
     */
    @FormUrlEncoded
    @POST("appService/live/toFreeBuyApi")
    fun toFreeBuyApi(
        @Field("liveId") liveId: String?,
        @Field("ispackage") ispackage: String,
        @Field("orderType") orderType: String,
        @Field("packDetailsId") packDetailsId: String,
        @Field("paySource") paySource: String,
        @Field("memToken") memToken: String?
    ): Call<BaseEntity>
}
