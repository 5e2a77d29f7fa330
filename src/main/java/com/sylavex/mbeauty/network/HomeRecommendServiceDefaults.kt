/*
 * Gives four HomeRecommendService calls default arguments. Each token default is computed again on
 * every call: three read memToken from UserDataSource, giving null when no user info is stored,
 * while homeRecommendIndex uses getMemToken(). Arguments then pass unchanged to the same-named
 * service call.
 */
package com.sylavex.mbeauty.network

import com.sylavex.mbeauty.ext.getMemToken
import com.evlelor.commonframe.base.BaseEntityGeneric
import com.sylavex.mbeauty.entity.DoctorCertificationData
import com.sylavex.mbeauty.entity.HomeIndexDataBean
import com.sylavex.mbeauty.entity.HomeIndexFeedBean
import com.sylavex.mbeauty.entity.SylavexTqcourseDTO
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils

suspend fun HomeRecommendService.findSylavexCertificatePhysiciansInfo(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
): BaseEntityGeneric<DoctorCertificationData> {
    return findSylavexCertificatePhysiciansInfo(
        token,
    )
}

suspend fun HomeRecommendService.findTrendListForIndex(
    page: Int,
    type: Int = 1,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
): BaseEntityGeneric<ArrayList<HomeIndexFeedBean>> {
    return findTrendListForIndex(
        page,
        type,
        token
    )
}

/**
 * The token default here comes from getMemToken() rather than UserDataSource, so changing how the
 * other functions read the token does not change this one.
 */
suspend fun HomeRecommendService.homeRecommendIndex(
    token: String? = getMemToken()
): BaseEntityGeneric<HomeIndexDataBean> {
    return homeRecommendIndex(
        token,
    )
}

/**
 * type defaults to 4 here, versus 1 in findTrendListForIndex; an explicit value overrides it.
 */
suspend fun HomeRecommendService.recommendTqCourseListForIndex(
    page: Int,
    type: Int = 4,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
): BaseEntityGeneric<ArrayList<SylavexTqcourseDTO>> {
    return recommendTqCourseListForIndex(
        page,
        type,
        token
    )
}
