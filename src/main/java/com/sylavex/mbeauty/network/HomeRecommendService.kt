/*
 * Declares the Retrofit calls behind the home screen: one index request, two lists paged by start
 * and size, and one physician certification lookup. Each is a suspend form-encoded POST whose
 * nullable memToken field Retrofit leaves out of the body when it is null. Each result comes back
 * wrapped in BaseEntityGeneric.
 */
package com.sylavex.mbeauty.network

import com.evlelor.commonframe.base.BaseEntityGeneric
import com.sylavex.mbeauty.entity.DoctorCertificationData
import com.sylavex.mbeauty.entity.HomeIndexDataBean
import com.sylavex.mbeauty.entity.HomeIndexFeedBean
import com.sylavex.mbeauty.entity.SylavexTqcourseDTO
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import java.util.ArrayList

interface HomeRecommendService {

    @FormUrlEncoded
    @POST(value = "appService/app/index")
    suspend fun homeRecommendIndex(
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<HomeIndexDataBean>


    /**
     * start and size go out as plain form integers with no checks here, so the server alone
     * decides what an out-of-range page returns. findTrendListForIndex below pages the same way.
     */
    @FormUrlEncoded
    @POST(value = "appService/app/recommendTqCourseListForIndex")
    suspend fun recommendTqCourseListForIndex(
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<SylavexTqcourseDTO>>


    @FormUrlEncoded
    @POST(value = "appService/app/findTrendListForIndex")
    suspend fun findTrendListForIndex(
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<HomeIndexFeedBean>>


    @FormUrlEncoded
    @POST(value = "appService/baiyi/findSylavexCertificatePhysiciansInfo")
    suspend fun findSylavexCertificatePhysiciansInfo(
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<DoctorCertificationData>
}
