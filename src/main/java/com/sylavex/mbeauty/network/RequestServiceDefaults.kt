/*
 * Each function forwards to the RequestService method of the same name on `$self` and supplies
 * defaults for arguments the caller omits. Defaults are recomputed on every call. Most tokens come
 * from UserDataSource's current user info and are null when none is stored, while a few use the
 * imported memToken property or getMemToken() instead. Every function except
 * requestLiveDetailsForJava is suspend, so those must be called from a coroutine.
 */
package com.sylavex.mbeauty.network

import com.evlelor.commonframe.base.util.CommonUtils
import com.sylavex.mbeauty.ext.getMemToken
import com.sylavex.mbeauty.ext.memToken
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils
import retrofit2.Call

// Default argument values for RequestService calls; the token defaults to the logged-in user's memToken.
object RequestServiceDefaults {

    /**
     * All four leading arguments are required; only the token is filled in.
     */
    suspend fun addAppVedioPlayRecord(`$self`: RequestService, metaId: String, type: String, source: String, status: Int, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.addAppVedioPlayRecord(metaId, type, source, status, token)

    /**
     * memberId comes after three defaulted parameters, so it must be passed by name for those
     * defaults to apply; pageSize defaults to 100.
     */
    suspend fun findLiveShareRankOfMemberV2(`$self`: RequestService, liveId: String = memToken, page: Int = 1, pageSize: Int = 100, memberId: String) = `$self`.findLiveShareRankOfMemberV2(liveId, page, pageSize, memberId)

    suspend fun findLiveSignInfo(`$self`: RequestService, liveId: String, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.findLiveSignInfo(liveId, token)

    /**
     * This call takes no token parameter, and its page size defaults to 10.
     */
    suspend fun findShareRankList(`$self`: RequestService, liveId: String, shareType: String, page: Int, pageSize: Int = 10) = `$self`.findShareRankList(liveId, shareType, page, pageSize)

    suspend fun getAppFlashAd(`$self`: RequestService, sourceApp: Int, positionType: Int, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.getAppFlashAd(sourceApp, positionType, token)

    /**
     * Comments are fetched 15 per page unless pageSize is given.
     */
    suspend fun getComment(`$self`: RequestService, liveId: String, page: Int, pageSize: Int = 15, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.getComment(liveId, page, pageSize, token)

    /**
     * The version code is read from the application context on each call, platform defaults to 1,
     * and the token comes from getMemToken() rather than from UserDataSource.
     */
    suspend fun getMainMenus(`$self`: RequestService, versionCode: String = CommonUtils.getVersionCode(AppUtils.applicationContext()), platform: Int = 1, token: String? = getMemToken()) = `$self`.getMainMenus(versionCode, platform, token)

    suspend fun getPkInfo(`$self`: RequestService, liveId: String, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.getPkInfo(liveId, token)

    /**
     * token is a required non-null String placed last, so it must be passed by name if the
     * defaults before it are kept; appSource defaults to 13.
     */
    suspend fun getShareInfo(`$self`: RequestService, shareType: String = memToken, appSource: Int = 13, token: String) = `$self`.getShareInfo(shareType, appSource, token)

    suspend fun infoByMember(`$self`: RequestService, memberId: String, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.infoByMember(memberId, token)

    /**
     * platform is a String that defaults to "1", while appVersion must always be supplied.
     */
    suspend fun judgeUpdate(`$self`: RequestService, appVersion: String, platform: String = "1", token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.judgeUpdate(appVersion, platform, token)

    suspend fun liveSign(`$self`: RequestService, liveId: String, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.liveSign(liveId, token)

    /**
     * The token here is non-null and comes from the imported memToken property, not from
     * UserDataSource.
     */
    suspend fun logout(`$self`: RequestService, token: String = memToken) = `$self`.logout(token)

    suspend fun requestLiveDetails(`$self`: RequestService, id: Long, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.requestLiveDetails(id, token)

    /**
     * This is the only non-suspend function in either object, so it can be called outside a
     * coroutine; apart from that it forwards like the rest.
     */
    fun requestLiveDetailsForJava(`$self`: RequestService, liveId: String, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.requestLiveDetailsForJava(liveId, token)

    /**
     * No token is sent with this call, and status defaults to 1.
     */
    suspend fun saveAppDownLog(`$self`: RequestService, type: String, source: String, channel: String, status: Int = 1) = `$self`.saveAppDownLog(type, source, channel, status)

    /**
     * The defaults are source "1", status 0, clickMethod 1 and a non-null token from memToken;
     * type and memberId must be supplied.
     */
    suspend fun saveMemberClickLog(`$self`: RequestService, type: String, memberId: String, source: String = "1", status: Int = 0, clickMethod: Int = 1, token: String = memToken) = `$self`.saveMemberClickLog(type, memberId, source, status, clickMethod, token)

    /**
     * type may be null and is passed on unchanged; status comes first and has no default.
     */
    suspend fun saveMemberLog(`$self`: RequestService, status: Int, type: String?, memberId: String, source: String = "1", token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.saveMemberLog(status, type, memberId, source, token)

    suspend fun sendGold(`$self`: RequestService, gold: String, memId: String, token: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken) = `$self`.sendGold(gold, memId, token)
}
