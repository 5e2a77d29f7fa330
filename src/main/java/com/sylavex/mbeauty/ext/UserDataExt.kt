/*
 * Reads the current user's token and identity id. The cached constant token is preferred, and
 * stored user info is the fallback.
 */
package com.sylavex.mbeauty.ext

import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils

fun getMemToken(): String? {
    var media: String? =   AppConstant.memToken
    if (media.isNullOrEmpty())
        media =  UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
    return media
}

fun getIdentityId(): Int? {
    var media = UserDataSource.getUserInfo(AppUtils.applicationContext())?.identityId
    // An id of 0 counts as absent and comes back as null.
    return media?.takeIf { it != 0 }
}

/** The signed-in user's token, "" when signed out (default argument of the request helpers). */
val memToken: String
    @JvmName("memTokenOrEmpty") get() = getMemToken() ?: ""

val identityId: Int?
    @JvmName("identityIdOrNull") get() = getIdentityId()
