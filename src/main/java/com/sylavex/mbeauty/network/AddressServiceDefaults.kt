/*
 * Extension functions on AddressService forward each argument in the same order to the matching
 * service method. Kotlin evaluates the token default again on every call, so a user who has signed
 * out since the last call gets a null token.
 */
package com.sylavex.mbeauty.network

import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils

// Wrappers whose omitted arguments fall back to the signed-in user's token and fixed request values.

@Suppress("FunctionName")
suspend fun AddressService.getUserAddressListWithAppDefaults(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getUserAddressListWithApp(memToken)

/**
 * addrId is required and passed through unchanged, and only the token is filled in.
 */
@Suppress("FunctionName")
suspend fun AddressService.delDeliveryAddressWithAppDefaults(
    addrId: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = delDeliveryAddressWithApp(addrId, memToken)

/**
 * Because appFlag ("APP") and memToken come last, callers can pass the eight address fields by
 * position and leave both defaults.
 */
@Suppress("FunctionName")
suspend fun AddressService.creatDeliveryAddressWithAppDefaults(
    consignee: String,
    mobile: String,
    province: String,
    city: String,
    county: String,
    address: String,
    isDefault: Int,
    id: String,
    appFlag: String = "APP",
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = creatDeliveryAddressWithApp(consignee, mobile, province, city, county, address,
    isDefault, id, appFlag, memToken)
