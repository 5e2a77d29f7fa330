/*
 * Extension wrappers on ShoppingMallService that give each call default arguments and forward it.
 * The token comes from the stored user info and the page size from AppConstant.PAGE_SIZE. Every
 * default expression is evaluated anew on each call, so a login change takes effect on the next
 * request. When no user info is stored, the token is null. Kotlin prefers a member over an
 * extension when both fit. So the full-argument call in each body goes to the service's own method
 * of that name, provided one with that parameter list exists.
 */
package com.sylavex.mbeauty.network

import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils

/**
 * Callers who pass nothing get the current member token, or null when nobody is stored.
 */
suspend fun ShoppingMallService.findMallCateList(
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = findMallCateList(token)

/**
 * Example: findMallGoodComments("g1", 2) sends page 2 with PAGE_SIZE items and the stored token.
 */
suspend fun ShoppingMallService.findMallGoodComments(
    goods_id: String,
    page: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = findMallGoodComments(goods_id, page, pageSize, token)

suspend fun ShoppingMallService.findMallGoodDetails(
    mall_good_id: String,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = findMallGoodDetails(mall_good_id, token)

suspend fun ShoppingMallService.findMallProductInfo(
    tryId: String,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = findMallProductInfo(tryId, token)

suspend fun ShoppingMallService.findMallProductList(
    page: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = findMallProductList(page, pageSize, token)

suspend fun ShoppingMallService.findMallSeckillList(
    page: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = findMallSeckillList(page, pageSize, token)

/**
 * Each of the two defaults reads the user info on its own. One call can therefore look it up
 * twice, and both values are null when no user is stored.
 */
suspend fun ShoppingMallService.getMallIndexData(
    mob_no: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memMobile,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = getMallIndexData(mob_no, token)

suspend fun ShoppingMallService.getMallIndexRecentlyUpdated(
    page: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = getMallIndexRecentlyUpdated(page, pageSize, token)

/**
 * Both red_pack_id and mobile must be supplied by the caller; only the token is filled in.
 */
suspend fun ShoppingMallService.receivedRedPack(
    red_pack_id: String,
    mobile: String,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = receivedRedPack(red_pack_id, mobile, token)

/**
 * All ten fields are passed on positionally. The order here must match the service method's
 * parameter order, or values land in the wrong fields, since every one is a String.
 */
suspend fun ShoppingMallService.saveProductTryEnroll(
    id: String,
    realname: String,
    userProfession: String,
    userInstitution: String,
    userAge: String,
    userPhone: String,
    province: String,
    city: String,
    area: String,
    address: String,
    token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = saveProductTryEnroll(
    id,
    realname,
    userProfession,
    userInstitution,
    userAge,
    userPhone,
    province,
    city,
    area,
    address,
    token,
)
