package com.sylavex.mbeauty.network

import com.evlelor.commonframe.base.BaseEntityGeneric
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Member-centre endpoints. Both calls are form POSTs that return an untyped
 * BaseEntityGeneric<Any>.
 */
interface MemberService {
    /**
     * 保存个人信息
     * @param memToken 当前用户id
     * @param type 1添加|2 删除
     */
    @FormUrlEncoded
    @POST("appService/member/center/save")
    suspend fun saveService(
        @Field("type") type: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Any>

    /**
     * 参加线下活动或七夕线上活动
     * @param actId 活动id|线下活动2|七夕活动3
     * @param memToken 当前用户id
     */
    @FormUrlEncoded
    @POST("appService/member/center/joinActivity")
    suspend fun joinActivityService(
        @Field("actId") actId: String,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Any>
}
