package com.sylavex.mbeauty.network

import com.evlelor.commonframe.base.BaseEntity
import com.sylavex.mbeauty.entity.address.AddressBeanWrapper
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * @desc ：我的收货地址相关API
 */
interface AddressService {

    /**
     * 获取用户收货地址列表
     */
    @FormUrlEncoded
    @POST("appService/mall/getUserAddressListWithApp")
    suspend fun getUserAddressListWithApp(
        @Field("memToken") memToken: String?
    ): AddressBeanWrapper


    /**
     * 删除收货地址
     */
    @FormUrlEncoded
    @POST("appService/mall/delDeliveryAddressWithApp")
    suspend fun delDeliveryAddressWithApp(
        @Field("id") id: String,
        @Field("memToken") memToken: String?
    ): BaseEntity


    /**
     * 创建或者编辑收货地址
     */
    @FormUrlEncoded
    @POST("appService/mall/creatDeliveryAddressWithApp")
    suspend fun creatDeliveryAddressWithApp(
        @Field("name") name: String,
        @Field("mobile") mobile: String,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("country") country: String,
        @Field("address") address: String,
        @Field("isDefault") isDefault: Int,
        @Field("id") id: String,
        @Field("from") from: String,
        @Field("memToken") memToken: String?
    ): BaseEntity


}
