/*
 * Retrofit interface that posts form-encoded shareObjId, shareType and memToken fields and returns
 * the share info wrapped in BaseEntityGeneric.
 */
package com.sylavex.mbeauty.share

import com.evlelor.commonframe.base.BaseEntityGeneric
import com.sylavex.mbeauty.entity.CommonShareInfoBean
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ShareService {
    @POST("appService/common/getShareInfo")
    @FormUrlEncoded
    suspend fun getShareInfo(
        @Field("shareObjId") shareObjId: String,
        @Field("shareType") shareType: String,
        @Field("memToken") memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
    ): BaseEntityGeneric<CommonShareInfoBean?>

}
