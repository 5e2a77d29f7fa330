/*
 * Supplies default arguments for three ExpertService calls: a page size from AppConstant and a
 * member token read from UserDataSource at each call, null when no user info is stored. Arguments
 * pass unchanged to the same-named service call.
 */
package com.sylavex.mbeauty.network

import com.evlelor.commonframe.base.BaseEntityGeneric
import com.sylavex.mbeauty.entity.ExpertBean
import com.sylavex.mbeauty.entity.ExpertProfileInfoBeanWrapper
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils

suspend fun ExpertService.findSylavexColumnisTqList(
    page: Int,
    type: Int,
    keyword: String,
    pageSize: Int = AppConstant.PAGE_SIZE,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
): ExpertProfileInfoBeanWrapper {
    // Resolves to an ExpertService member with matching parameters when one exists, since Kotlin
    // members take precedence over extensions.
    return findSylavexColumnisTqList(
        page,
        type,
        keyword,
        pageSize,
        token
    )
}

suspend fun ExpertService.findSylavexColumnistInfo(
    orderId: String,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
): BaseEntityGeneric<ExpertBean> {
    return findSylavexColumnistInfo(
        orderId,
        token
    )
}

suspend fun ExpertService.findSylavexColumnistListWithApp(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
): BaseEntityGeneric<Any> {
    return findSylavexColumnistListWithApp(
        token
    )
}
