package com.sylavex.mbeauty.network

import com.evlelor.commonframe.base.BaseEntity
import com.evlelor.commonframe.base.BaseEntityGeneric
import com.sylavex.mbeauty.entity.ChangePhoneBeanWrapper
import com.sylavex.mbeauty.entity.UserDataBean
import com.sylavex.mbeauty.entity.UserDataBeanWrapper
import com.sylavex.mbeauty.entity.WXUserInfo
import com.google.gson.JsonObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Login endpoints. The two paths with a double slash are resolved against the base URL exactly as
 * written, so the extra slash is part of the request path. The weixin methods use absolute URLs,
 * which makes Retrofit ignore the base URL for them; they send a GET with query parameters and
 * take no memToken.
 */
interface LoginService {

    /**
     * 微信登录服务
     * @param unionid 微信id
     * @param nickname 微信昵称
     * @param headimgurl 微信头像
     * @param memRegisterSource 来源
     */
    @FormUrlEncoded
    @POST("appService/member/rlogin/appWxLogin")
    suspend fun wxLoginService(
        @Field("unionid") unionid: String,
        @Field("nickname") nickname: String?,
        @Field("headimgurl") headimgurl: String?,
        @Field("memRegisterSource") memRegisterSource: Int
    ): BaseEntityGeneric<UserDataBean>

    /**
     * Kotlin allows a companion object in an interface. It holds the shared registration-source
     * value of 1, which callers pass as memRegisterSource.
     */
    companion object {
        val memRegisterSource = 1
    }

    /**
     * 手机登录
     * @param memMobile 手机号
     * @param valCode 验证码
     * @param memRegisterSource 注册来源
     */
    @FormUrlEncoded
    @POST("appService//member/rlogin/mobileLogin")
    suspend fun mobileLoginService(
        @Field("memMobile") memMobile: String,
        @Field("valCode") valCode: String,
        @Field("memRegisterSource") memRegisterSource: Int
    ): UserDataBeanWrapper

    /**
     * 微信绑定手机号
     * @param memMobile 手机号
     * @param valCode 验证码
     * @param memRegisterSource 注册来源
     */
    @FormUrlEncoded
    @POST("appService//member/rlogin/appWxBingMobile")
    suspend fun appWxBingMobileService(
        @Field("memMobile") memMobile: String,
        @Field("valCode") valCode: String,
        @Field("memRegisterSource") memRegisterSource: Int,
        @Field("unionid") unionid: String?,
        @Field("nickname") nickname: String?,
        @Field("headimgurl") headimgurl: String?
    ): UserDataBeanWrapper


    /**
     * The verification code is sent together with the new number, and memToken identifies the
     * account whose number is being changed.
     */
    @FormUrlEncoded
    @POST("appService/member/rlogin/changeMobile")
    suspend fun changeMobile(
        @Field("valCode") valCode: String,
        @Field("memMobile") memMobile: String,
        @Field("memToken") memToken: String?
    ): ChangePhoneBeanWrapper


    /**
     * 获取验证码
     * @param memMobile 手机号码
     * @param nationcode 国家区号
     */
    @FormUrlEncoded
    @POST("appService/member/rlogin/sendMobileYzm")
    suspend fun getVerificationCode(
        @Field("memMobile") memMobile: String,
        @Field("nationcode") nationcode: String?
    ): BaseEntity


    /**
     * 异步绑定推送token
     * @param memToken memToken
     * @param loginDeviceId setPushToken 调用返回的pushToken
     * @param loginDeviceType 1: iOS |2: android
     */
    @FormUrlEncoded
    @POST("appService/member/rlogin/appBindTpns")
    suspend fun appBindTpns(
        @Field("loginDeviceId") loginDeviceId: String?,
        @Field("loginDeviceType") loginDeviceType: String,
        @Field("memToken") memToken: String?
    ): BaseEntity

    /**
     * 获取 code
     * @param appid 微信 appid
     * @param secret 微信secret
     * @param grant_type authorization_code
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    suspend fun oauth2(
        @Query("code") code: String,
        @Query("appid") appid: String,
        @Query("secret") secret: String,
        @Query("grant_type") grant_type: String
    ): JsonObject


    /**
     * 刷新微信token
     * @param appid 微信 appid
     * @param grant_type refresh_token
     * @param refresh_token 第一次的token
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/refresh_token")
    suspend fun oauth2RefreshToken(
        @Query("refresh_token") refresh_token: String,
        @Query("appid") appid: String,
        @Query("grant_type") grant_type: String
    ): JsonObject


    /**
     * 受权
     * @param openid 微信 openid
     * @param access_token 微信token
     */
    @GET("https://api.weixin.qq.com/sns/auth")
    suspend fun auth(
        @Query("access_token") access_token: String,
        @Query("openid") openid: String
    ): JsonObject


    /**
     *  获取用户信息
     * @param access_token 微信token
     * @param openid 微信 openid
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    suspend fun userinfo(
        @Query("access_token") access_token: String,
        @Query("openid") openid: String
    ): WXUserInfo
}
