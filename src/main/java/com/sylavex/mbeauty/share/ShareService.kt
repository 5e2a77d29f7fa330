package com.sylavex.mbeauty.share

import com.evlelor.commonframe.base.BaseEntityGeneric
import com.sylavex.mbeauty.entity.CommonShareInfoBean
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils
import e9.Field
import e9.FormUrlEncoded
import e9.o_2

/**
 * Form-encoded request for share info.
 */
interface ShareService {
    @o_2("appService/common/getShareInfo")
    @FormUrlEncoded
    suspend fun getShareInfo(
        @Field("shareObjId") shareObjId: String,
        @Field("shareType") shareType: String,
        @Field("memToken") memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
    ): BaseEntityGeneric<CommonShareInfoBean?>?

}
