package com.sylavex.mbeauty.userinfo

import android.content.Context
import com.evlelor.commonframe.base.util.SPUtils
import com.google.gson.Gson
import com.sylavex.mbeauty.entity.UserDataBean
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils

/**
 * The signed-in user, kept as JSON in the login preferences; null when nobody is signed in.
 */
object UserDataSource {
    private const val KEY = "user_info"

    fun getUserInfo(context: Context): UserDataBean? {
        val json = SPUtils.loginPreferences(context).getString(KEY, null) ?: return null
        return Gson().fromJson(json, UserDataBean::class.java)
    }

    fun setUserInfo(context: Context, user: UserDataBean?) {
        SPUtils.loginPreferences(context).edit().putString(KEY, Gson().toJson(user)).apply()
    }

    fun clearUserInfo(context: Context) {
        SPUtils.loginPreferences(context).edit().remove(KEY).apply()
        AppConstant.memToken = null
    }

    /** The signed-in user's identity id (1 个人 2 专家 3 企业), 0 when unknown. */
    val userIdentity: Int
        get() = getUserInfo(AppUtils.applicationContext())?.identityId ?: 0
}
