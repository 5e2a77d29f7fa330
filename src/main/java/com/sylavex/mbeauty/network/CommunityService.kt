/*
 * Declares the community API as a Retrofit interface of suspending, form-encoded POSTs, each
 * carrying memToken beside its own fields. Most paths sit under appService/community, but the
 * follow call posts to appService/member/rlogin while unfollow stays under appService/community.
 * Only the follow call also sends oprDivice. Results come back in three forms: dedicated wrapper
 * classes for topic lists, topic details and replies, BaseEntity for publish, delete, follow and
 * unfollow, and BaseEntityGeneric for trend lists, trend details, comments and profile info. The
 * calls share no state and need no order.
 */
package com.sylavex.mbeauty.network

import com.evlelor.commonframe.base.BaseEntity
import com.evlelor.commonframe.base.BaseEntityGeneric
import com.sylavex.mbeauty.entity.community.CircleDetailInfoWrapper
import com.sylavex.mbeauty.entity.community.CommunitySquareWrapper
import com.sylavex.mbeauty.entity.community.DynamicComment
import com.sylavex.mbeauty.entity.community.PersonInfoBean
import com.sylavex.mbeauty.entity.community.RecommendDataBean
import com.sylavex.mbeauty.entity.community.ReplyBeanWrapper

import java.util.ArrayList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Two methods are both named getTrendsInfoByIdWithApp. The memToken-only overload posts to
 * getCollectionListForPublishWithApp, and the three-argument one posts to
 * getTrendsInfoByIdWithApp, so the argument list alone picks the endpoint. In
 * saveTrendsContentWithApp the parameter objType is sent as the oprType field. In
 * leaveCommentsWithApp, id and commonId are nullable strings and are dropped when null. The same
 * call's imgList becomes one imgList field per element, so an empty list sends no image field.
 */
interface CommunityService {
    /**
     * 发布分类数据
     */
    @FormUrlEncoded
    @POST("appService/community/getCollectionListForPublishWithApp")
    suspend fun getTrendsInfoByIdWithApp(@Field("memToken") memToken: String?): CommunitySquareWrapper

    /**
     * 话题分类
     */
    @FormUrlEncoded
    @POST("appService/community/getCollectionListForIndexWithApp")
    suspend fun getCollectionListForIndexWithApp(@Field("memToken") memToken: String?): CommunitySquareWrapper

    /**
     * 获取话题广场
     */
    @FormUrlEncoded
    @POST("appService/community/getCollectionListWithApp")
    suspend fun getCollectionListWithApp(@Field("memToken") memToken: String?): CommunitySquareWrapper

    /**
     * 发布动态
     */
    @FormUrlEncoded
    @POST("appService/community/saveTrendsContentWithApp")
    suspend fun saveTrendsContentWithApp(
        @Field("list") list: String,
        @Field("catalogsId") catalogsId: Int,
        @Field("collectionId") collectionId: Int,
        @Field("anonymous") anonymous: Int,
        @Field("watermark") watermark: Int,
        @Field("oprType") objType: Int,
        @Field("memToken") memToken: String?,
    ): BaseEntity

    /**
     * 话题详情
     */
    @FormUrlEncoded
    @POST("appService/community/getCollectionByIdWithApp")
    suspend fun getCollectionByIdWithApp(
        @Field("id") id: Int,
        @Field("memToken") memToken: String?
    ): CircleDetailInfoWrapper

    /**
     * 动态列表
     */
    @FormUrlEncoded
    @POST("appService/community/getTrendsListWithApp")
    suspend fun getTrendsListWithApp(
        @Field("start") start: Int,
        @Field("collectionId") collectionId: String,
        @Field("type") type: Int,
        @Field("othersMemcard") othersMemcard: String,
        @Field("catalogsId") catalogsId: String,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<RecommendDataBean>>

    /**
     * 删除动态
     */
    @FormUrlEncoded
    @POST("appService/community/delTrendsById")
    suspend fun delTrendsById(
        @Field("id") id: Int,
        @Field("memToken") memToken: String?
    ): BaseEntity

    /**
     * 获取动态详情
     */
    @FormUrlEncoded
    @POST("appService/community/getTrendsInfoByIdWithApp")
    suspend fun getTrendsInfoByIdWithApp(
        @Field("id") id: Int,
        @Field("commonId") commonId: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<RecommendDataBean>

    /**
     * 留言评论列表
     */
    @FormUrlEncoded
    @POST("appService/community/findCommentsWithApp")
    suspend fun findCommentsWithApp(
        @Field("id") id: Int,
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<DynamicComment>>

    /**
     * 留言评论
     */
    @FormUrlEncoded
    @POST("appService/community/leaveCommentsWithApp")
    suspend fun leaveCommentsWithApp(
        @Field("id") id: String?,
        @Field("commonId") commonId: String?,
        @Field("content") content: String,
        @Field("othersMemcard") othersMemcard: String,
        @Field("imgList") imgList: ArrayList<String>,
        @Field("memToken") memToken: String?
    ): ReplyBeanWrapper

    /**
     * 个人信息
     */
    @FormUrlEncoded
    @POST("appService/community/findPersonalTrendsInfoWithApp")
    suspend fun findPersonalTrendsInfoWithApp(
        @Field("othersMemcard") othersMemcard: String,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<PersonInfoBean>

    /**
     * 关注
     */
    @FormUrlEncoded
    @POST("appService/member/rlogin/addMemberOprrecWithApp")
    suspend fun focusWithApp(
        @Field("objId") objId: String?,
        @Field("oprType") oprType: String,
        @Field("objType") objType: String,
        @Field("oprDivice") oprDivice: Int,
        @Field("memToken") memToken: String?
    ): BaseEntity

    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("appService/community/unFocusWithApp")
    suspend fun unFocusWithApp(
        @Field("objId") objId: String?,
        @Field("oprType") oprType: String,
        @Field("objType") objType: String,
        @Field("memToken") memToken: String?
    ): BaseEntity
}
