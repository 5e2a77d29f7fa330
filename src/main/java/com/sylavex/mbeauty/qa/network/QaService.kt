/*
 * Declares the Retrofit calls for the question-and-answer screens and for comment threads. Each
 * method is a suspend function that sends a form-encoded POST to a path relative to the Retrofit
 * base URL, with each parameter as a form field. The response body is converted to the declared
 * wrapper type. Every method takes a nullable memToken, and Retrofit leaves null @Field values out
 * of the body.
 */
package com.sylavex.mbeauty.qa.network

import com.evlelor.commonframe.base.BaseEntityGeneric
import com.sylavex.mbeauty.entity.AnswerDetailBean
import com.sylavex.mbeauty.entity.CommentDetailWrapper
import com.sylavex.mbeauty.entity.HomeQaIndexBeanWrapper
import com.sylavex.mbeauty.entity.HomeQaListBeanWrapper
import com.sylavex.mbeauty.entity.ReplyDataBeanWrapper
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface QaService {

    @FormUrlEncoded
    @POST("appService/qa/index")
    suspend fun qaHomeIndex (
        @Field("memToken") memToken:String?
    ):HomeQaIndexBeanWrapper


    /**
     * start and size page through the list inside the category given by cataId.
     */
    @FormUrlEncoded
    @POST("appService/qa/findQaList")
    suspend fun findQaList(
        @Field("cataId") cataId:Int,
        @Field("start") start:Int,
        @Field("size") size:Int,
        @Field("memToken") memToken:String?
    ):HomeQaListBeanWrapper

    /**
     * Takes the same fields and returns the same wrapper type as findQaList, but posts to a
     * different path.
     */
    @FormUrlEncoded
    @POST("appService/qa/findQaDrawList")
    suspend fun findQaDrawList(
        @Field("cataId") cataId:Int,
        @Field("start") start:Int,
        @Field("size") size:Int,
        @Field("memToken") memToken:String?
    ):HomeQaListBeanWrapper


    @FormUrlEncoded
    @POST("appService/qa/findQaInfoById")
    suspend fun findQaInfoById(
        @Field("id") id:Int,
        @Field("memToken") memToken:String?
    ):BaseEntityGeneric<AnswerDetailBean>


    /**
     * content is the only required text field. If tqCourseId, commonId or memToken is null, that
     * field is left out of the body.
     */
    @FormUrlEncoded
    @POST("appService/app/course/saveCommonsWithApp")
    suspend fun saveCommonsWithApp(
        @Field("tqCourseId") tqCourseId:String?,
        @Field("content") content:String,
        @Field("objType") objType:Int,
        @Field("commonId") commonId:String?,
        @Field("memToken") memToken:String?):ReplyDataBeanWrapper



    /**
     * start and size page through the comments tied to commonId, which may be null and then is not
     * sent.
     */
    @FormUrlEncoded
    @POST("appService/app/course/findCommonByCommonPageWithApp")
    suspend fun findCommonByCommonPageWithApp(
        @Field("tqCourseId") tqCourseId:String?,
        @Field("start") start:Int,
        @Field("commonId") commonId:String?,
        @Field("size") size:Int,
        @Field("memToken") memToken:String?):CommentDetailWrapper
}
