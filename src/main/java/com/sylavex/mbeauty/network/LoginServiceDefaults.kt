/*
 * Overloads that fill in defaults for LoginService calls and pass every argument on to the
 * same-named call. Each default is evaluated per call, so memToken is read from the stored user at
 * that moment and is null when no user is stored.
 */
package com.sylavex.mbeauty.network

import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils

/**
 * type defaults to "1".
 */
suspend fun LoginService.appBindTpns(
    tpnsToken: String,
    type: String = "1",
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = appBindTpns(tpnsToken, type, memToken)

suspend fun LoginService.changeMobile(
    valCode: String,
    memMobile: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
) = changeMobile(valCode, memMobile, memToken)

/**
 * No memToken is sent here; grantType defaults to the OAuth 2.0 "authorization_code" grant.
 */
suspend fun LoginService.oauth2(
    code: String,
    appId: String = "YOUR_WX_APP_ID",
    appSecret: String = "YOUR_WX_APP_SECRET",
    grantType: String = "authorization_code",
) = oauth2(code, appId, appSecret, grantType)

/**
 * grantType defaults to "refresh_token".
 */
suspend fun LoginService.oauth2RefreshToken(
    refreshToken: String,
    appId: String = "YOUR_WX_APP_ID",
    grantType: String = "refresh_token",
) = oauth2RefreshToken(refreshToken, appId, grantType)
