/*
 * Declares the short video endpoints for a paged list, lookup by id, paged comments, adding a
 * comment and counting a play. All paths begin with appService/ and so match ENCRYPTION_PATH.
 * Video ids are Ints here, unlike the String ids of the mall calls.
 */
package com.sylavex.mbeauty.network

import com.evlelor.commonframe.base.BaseEntity
import com.evlelor.commonframe.base.BaseEntityGeneric
import com.sylavex.mbeauty.entity.ShortVideoCommentBeanWrapper
import com.sylavex.mbeauty.entity.ShortVideoListBeanWrapper
import com.sylavex.mbeauty.entity.short_video.ShortVideoListBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ShortVideoService {

    /**
     * start and size page the list, which comes back in ShortVideoListBeanWrapper.
     */
    @POST("appService/shortVideo/list")
    @FormUrlEncoded
    suspend fun getMallIndexData(@Field("start") start: Int, @Field("size") size: Int, @Field("memToken") memToken: String?): ShortVideoListBeanWrapper

    /**
     * The Int id is sent as text by form encoding, and a null memToken is omitted.
     */
    @POST("appService/shortVideo/findById")
    @FormUrlEncoded
    suspend fun findById(@Field("id") id: Int, @Field("memToken") memToken: String?): BaseEntityGeneric<ShortVideoListBean>

    /**
     * 小视频详情评论
     */
    @POST("appService/shortVideo/findCommentByVideoId")
    @FormUrlEncoded
    suspend fun findCommentByVideoId(@Field("id") id: Int, @Field("start") start: Int, @Field("size") size: Int, @Field("memToken") memToken: String?): ShortVideoCommentBeanWrapper

    /**
     * 小视频增加评论
     */
    @POST("appService/shortVideo/saveCommentByVideoId")
    @FormUrlEncoded
    suspend fun saveCommentByVideoId(@Field("id") id: Int, @Field("content") content: String, @Field("memToken") memToken: String?): BaseEntity

    /**
     * Sends only the id and the token, and the reply is a BaseEntity with no payload.
     */
    @POST("appService/shortVideo/updatePlaysWithVideoId")
    @FormUrlEncoded
    suspend fun updatePlaysWithVideoId(@Field("id") id: Int, @Field("memToken") memToken: String?): BaseEntity


}
