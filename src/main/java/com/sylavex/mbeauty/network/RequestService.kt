/*
 * Declares the endpoints the app calls for menus, logout, live rooms, play records, logs, update
 * checks, ads, sharing, gifts and uploads. It is mostly suspend functions, plus one Call-based
 * variant for Java callers. Retrofit binds each method to a POST path, mostly with form-encoded
 * fields, and callers obtain it through RetrofitUtil.getService. That client adds headers and runs
 * the request and response interceptors before Gson maps the JSON to the declared return type. A
 * memToken passed here goes out as a form field, while the client interceptor also sends it as a
 * header. Retrofit leaves a null nullable @Field out of the form body instead of sending it empty.
 */
package com.sylavex.mbeauty.network

import com.evlelor.commonframe.base.BaseEntity
import com.evlelor.commonframe.base.BaseEntityGeneric
import com.evlelor.commonframe.base.VersionUpdateResponse
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.AnswerDetailBean
import com.sylavex.mbeauty.entity.LiveRewardListBean
import com.sylavex.mbeauty.entity.MainTopMenusBean
import com.sylavex.mbeauty.live.bean.LiveChatMessage
import com.sylavex.mbeauty.live.bean.LiveDetailResponse2
import com.sylavex.mbeauty.live.bean.LiveMemberInfoWrapperBean
import com.sylavex.mbeauty.live.bean.LivePkInfoWrapperBean
import com.sylavex.mbeauty.live.bean.LiveShareRankWrapperBean
import com.sylavex.mbeauty.live.bean.LiveSignInfoWrapperBean
import com.sylavex.mbeauty.live.bean.ShareRankBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit endpoint definitions. Paths are relative to the base URL from
 * RetrofitUtil.getRealmName(). Paths under "appService/" match RetrofitUtil.ENCRYPTION_PATH, while
 * those under "sylavexLive/", "sylavexMmember/" and "smallRoutine/" do not.
 */
interface RequestService {

    /**
     * version and appType are always sent, and the menu list comes back as an ArrayList inside
     * BaseEntityGeneric.
     */
    @POST("appService/app/getMenus")
    @FormUrlEncoded
    suspend fun getMainMenus(@Field("version") version: String, @Field("appType") appType: Int, @Field("memToken") memToken: String?): BaseEntityGeneric<ArrayList<MainTopMenusBean>>

    @POST("appService/member/rlogin/logout")
    @FormUrlEncoded
    suspend fun logout(@Field("memToken") memToken: String?): BaseEntityGeneric<Any>

    /**
     * Shares its path with requestLiveDetailsForJava; liveId is a Long here, but form encoding
     * turns both into text, so the server receives the same field either way.
     */
    @POST("appService/live/info")
    @FormUrlEncoded
    suspend fun requestLiveDetails(@Field("liveId") liveId: Long, @Field("memToken") memToken: String?): LiveDetailResponse2

    /**
     * Returns a Call instead of suspending so Java code can enqueue it; RetrofitUtil's callback
     * executor then posts the callback to the main looper.
     */
    @POST("appService/live/info")
    @FormUrlEncoded
    fun requestLiveDetailsForJava(@Field("liveId") liveId: String, @Field("memToken") memToken: String?): Call<LiveDetailResponse2>

    /**
     * The id and both times go as Strings and videoType as an Int; a null memToken is omitted.
     */
    @POST("appService/app/course/addAppVedioPlayRecord")
    @FormUrlEncoded
    suspend fun addAppVedioPlayRecord(@Field("objId") objId: String, @Field("playTime") playTime: String,
                                      @Field("totalLearnTime") totalLearnTime: String, @Field("videoType") videoType: Int,
                                      @Field("memToken") memToken: String?): BaseEntityGeneric<Any>

    /**
     * start and size page the comments, and the Kotlin parameter memCard is sent under the field
     * name memToken.
     */
    @POST("appService/live/getCommentWithApp")
    @FormUrlEncoded
    suspend fun getComment(@Field("liveId") liveId: String?, @Field("start") start: Int,
                           @Field("size") size: Int, @Field("memToken") memCard: String?): BaseEntityGeneric<java.util.ArrayList<LiveChatMessage>>


    /**
     * Returns a fastjson JSONObject rather than a typed bean, so callers read the reply's fields
     * by key.
     */
    @POST("appService/live/addComment")
    @FormUrlEncoded
    suspend fun addComment(@Field("liveId") liveId: String?,
                           @Field("content") content: String?, @Field("memToken") memToken: String?): com.alibaba.fastjson.JSONObject

    @POST("appService/live/getPublickey")
    suspend fun getPublicKey(): com.alibaba.fastjson.JSONObject

    /**
     * The result is Unit, so the body is not read into any bean; no memToken field is sent, only
     * the header added by the client interceptor.
     */
    @POST("appService/live/sendPKInfo")
    @FormUrlEncoded
    suspend fun sendPKInfo(@Field("liveId") liveId: String?, @Field("optionId") optionId: Int?,
                           @Field("pkId") pkId: Int?)

    /**
     * optionId and pkId are nullable Ints, and a null one is dropped from the form.
     */
    @POST("appService/live/saveUserPkOption")
    @FormUrlEncoded
    suspend fun saveUserPkOption(@Field("liveId") liveId: String?,
                                 @Field("memToken") memToken: String?, @Field("optionId") optionId: Int?,
                                 @Field("pkId") pkId: Int?): BaseEntity

    @POST("appService/live/getPkInfo")
    @FormUrlEncoded
    suspend fun getPkInfo(@Field("liveId") liveId: String?, @Field("memToken") memCard: String?): LivePkInfoWrapperBean

    @POST("appService/live/findHaveAward")
    @FormUrlEncoded
    suspend fun findHaveAward(@Field("liveId") liveId: String?): com.alibaba.fastjson.JSONObject

    /**
     * Sends only liveId, so the member token reaches the server through the header alone.
     */
    @POST("appService/live/findAwardList")
    @FormUrlEncoded
    suspend fun findAwardList(@Field("liveId") liveId: String?): LiveRewardListBean

    @POST("sylavexLive/live/findMemberLiveSignInfo")
    @FormUrlEncoded
    suspend fun findLiveSignInfo(@Field("liveId") liveId: String?,
                                 @Field("memToken") memToken: String?): LiveSignInfoWrapperBean

    /**
     * The Kotlin parameter page is sent under the field name start.
     */
    @POST("appService/live/findShareRankList")
    @FormUrlEncoded
    suspend fun findShareRankList(@Field("liveId") liveId: String?,
                                  @Field("memToken") memToken: String?, @Field("start") page: Int, @Field("size") size: Int): LiveShareRankWrapperBean

    /**
     * Its prefix is mevosLive/, which does not begin with ENCRYPTION_PATH; liveId is non-null
     * here, unlike the other live calls.
     */
    @POST("mevosLive/live/findLiveShareRankOfMemberV2")
    @FormUrlEncoded
    suspend fun findLiveShareRankOfMemberV2(@Field("memToken") memToken: String?, @Field("start") start: Int,
                                            @Field("size") size: Int, @Field("liveId") liveId: String): BaseEntityGeneric<ShareRankBean>

    @POST("appService/live/infoByMember")
    @FormUrlEncoded
    suspend fun infoByMember(@Field("liveId") liveId: String?,
                             @Field("memToken") memToken: String?): LiveMemberInfoWrapperBean

    /**
     * apptype is sent as appType; deviceCode and deviceFirm are omitted when null, while
     * appVersion is always sent.
     */
    @POST("appService/common/saveAppDownLog")
    @FormUrlEncoded
    suspend fun saveAppDownLog(@Field("deviceCode") deviceCode: String?,
                               @Field("appVersion") appVersion: String,
                               @Field("deviceFirm") deviceFirm: String?,
                               @Field("appType") apptype: Int): BaseEntityGeneric<Any>

    /**
     * The field is named verisonCode as the server receives it, and appType is a String here
     * though other calls send an Int; form encoding makes both the same text.
     */
    @POST("appService/common/judgeUpdate")
    @FormUrlEncoded
    suspend fun judgeUpdate(@Field("verisonCode") verisoncode: String,
                            @Field("appType") apptype: String, @Field("memToken") memToken: String?): BaseEntityGeneric<VersionUpdateResponse>

    @POST("appService/common/getAppFlashAd")
    @FormUrlEncoded
    suspend fun getAppFlashAd(@Field("screenW") screenW: Int, @Field("screenH") screenH: Int,
                              @Field("memToken") memToken: String?): BaseEntityGeneric<AdBean>

    /**
     * Shares its path with saveMemberLog; this variant sends buriedPointCode, logDescription and
     * type, which saveMemberLog does not.
     */
    @POST("appService/common/saveMemberLog")
    @FormUrlEncoded
    suspend fun saveMemberClickLog(@Field("buriedPointCode") buriedPointCode: String, @Field("logDescription") logDescription: String,
                                   @Field("terminal") terminal: String, @Field("objType") objType: Int,
                                   @Field("type") type: Int, @Field("memToken") memToken: String?): BaseEntityGeneric<Any>

    /**
     * operId and stayTime are left out when null, so the same path can receive a smaller form than
     * saveMemberClickLog sends.
     */
    @POST("appService/common/saveMemberLog")
    @FormUrlEncoded
    suspend fun saveMemberLog(@Field("objType") objType: Int, @Field("operId") operId: String?, @Field("stayTime") stayTime: String?,
                              @Field("terminal") terminal: String, @Field("memToken") memToken: String?): BaseEntityGeneric<Any>

    @POST("appService/common/getShareInfo")
    @FormUrlEncoded
    suspend fun getShareInfo(@Field("memToken") memToken: String?, @Field("shareType") shareType: Int, @Field("shareObjId") shareObjId: String): BaseEntityGeneric<AnswerDetailBean.ShareInfoBean>

    /**
     * The Kotlin parameter liveId is sent under the field name id.
     */
    @POST("sylavexMmember/member/sendGold")
    @FormUrlEncoded
    suspend fun sendGold(@Field("id") liveId: String?, @Field("goldCount") goldCount: String?,
                         @Field("memToken") memToken: String?): BaseEntity

    @POST("sylavexLive/live/liveSign")
    @FormUrlEncoded
    suspend fun liveSign(@Field("liveId") liveId: String?,
                         @Field("memToken") memToken: String?): BaseEntity

    @POST("smallRoutine/community/uploadTrendsStaticFile")
    @FormUrlEncoded
    suspend fun uploadTrendsStaticFile(@FieldMap map: Map<String, @JvmSuppressWildcards RequestBody>): BaseEntity

}
