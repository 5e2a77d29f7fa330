/*
 * Declares three suspending, form-encoded POSTs for expert data: a paged list with introductions
 * decoded into ExpertProfileInfoBeanWrapper, one expert looked up by memCard, and a list whose
 * payload stays untyped as Any.
 */
package com.sylavex.mbeauty.network

import com.evlelor.commonframe.base.BaseEntityGeneric
import com.sylavex.mbeauty.entity.ExpertBean
import com.sylavex.mbeauty.entity.ExpertProfileInfoBeanWrapper

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * memCard is a required, non-null field of the paged call as well as of the single lookup. type,
 * start and size pass through unchanged.
 */
interface ExpertService {

    /**
     * 获取课程-获取专家列表以及介绍
     *
     * @param start    开始位置
     * @param size     数量
     * @param type     类型
     * @param memToken 用户token
     */
    @FormUrlEncoded
    @POST("appService/app/course/findSylavexColumnisTqList")
    suspend fun findSylavexColumnisTqList(
        @Field("start") start: Int,
        @Field("type") type: Int,
        @Field("memCard") memCard: String,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): ExpertProfileInfoBeanWrapper


    /**
     * 获取专家信息
     *
     * @param memCard 用户memCard
     */
    @FormUrlEncoded
    @POST("appService/member/rlogin/findSylavexColumnistInfo")
    suspend fun findSylavexColumnistInfo(
        @Field("memCard") memCard: String,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ExpertBean>

    /**
     * 获取专家列表数据
     *
     * @param memToken 用户token
     */
    @FormUrlEncoded
    @POST("appService/member/rlogin/findSylavexColumnistListWithApp")
    suspend fun findSylavexColumnistListWithApp(
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Any>
}
