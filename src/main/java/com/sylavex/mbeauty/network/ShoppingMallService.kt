/*
 * Declares the mall endpoints for the index banner, red packets, trial and recently updated
 * products, seckill lists, categories, product details, comments and trial enrollment. Every path
 * starts with appService/, so each one matches RetrofitUtil.ENCRYPTION_PATH and goes through the
 * same client and interceptors as RequestService. List endpoints page with start and size. Each
 * method sends a nullable memToken field, which Retrofit drops when null, while the header
 * interceptor still adds the token header. Gson decodes the replies into wrapper beans or
 * BaseEntityGeneric.
 */
package com.sylavex.mbeauty.network

import com.evlelor.commonframe.base.BaseEntity
import com.evlelor.commonframe.base.BaseEntityGeneric
import com.sylavex.mbeauty.entity.CateBean
import com.sylavex.mbeauty.entity.HomeBookCommentsBeanWrapper
import com.sylavex.mbeauty.entity.business.ProductDetailBean
import com.sylavex.mbeauty.entity.business.ProductSeckillBeanWrapper
import com.sylavex.mbeauty.entity.business.ProductTestUseBeanWrapper
import com.sylavex.mbeauty.entity.business.ShopMallRecentlyProductBeanWrapper
import com.sylavex.mbeauty.entity.business.ShopMallTopBeanWrapper
import com.sylavex.mbeauty.entity.business.findMallProductInfoWrapper
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 商城服务类
 */
interface ShoppingMallService {

    //首页banner
    @POST("appService/mall/getMallIndexData")
    @FormUrlEncoded
    suspend fun getMallIndexData(@Field("mobile") mobile: String?, @Field("memToken") memToken: String?): ShopMallTopBeanWrapper

    //红包领取
    @POST("appService/mall/receivedRedPack")
    @FormUrlEncoded
    suspend fun receivedRedPack(@Field("redPackId") redPackId: String?, @Field("mobile") mobile: String?, @Field("memToken") memToken: String?): BaseEntity

    //试用商品
    @POST("appService/mall/findMallProductList")
    @FormUrlEncoded
    suspend fun findMallProductList(@Field("start") start: Int, @Field("size") size: Int, @Field("memToken") memToken: String?): ProductTestUseBeanWrapper

    //更新商品列表
    @POST("appService/mall/getMallIndexRecentlyUpdated")
    @FormUrlEncoded
    suspend fun getMallIndexRecentlyUpdated(@Field("start") start: Int, @Field("size") size: Int, @Field("memToken") memToken: String?): ShopMallRecentlyProductBeanWrapper

    //限时秒杀列表
    @POST("appService/mall/findMallSeckillList")
    @FormUrlEncoded
    suspend fun findMallSeckillList(@Field("start") start: Int, @Field("size") size: Int, @Field("memToken") memToken: String?): ProductSeckillBeanWrapper

    //商品类别列表
    @POST("appService/mall/findMallCateList")
    @FormUrlEncoded
    suspend fun findMallCateList(@Field("memToken") memToken: String?): BaseEntityGeneric<ArrayList<CateBean>>

    //商品详情
    @POST("appService/mall/findMallGoodDetails")
    @FormUrlEncoded
    suspend fun findMallGoodDetails(@Field("id") id: String, @Field("memToken") memToken: String?): BaseEntityGeneric<ProductDetailBean>

    /**
     * Looks a product up by its trial id tryId rather than the id used by findMallGoodDetails; a
     * null tryId leaves that field out.
     */
    @POST("appService/mall/findMallProductInfo")
    @FormUrlEncoded
    suspend fun findMallProductInfo(@Field("tryId") tryId: String?, @Field("memToken") memToken: String?): findMallProductInfoWrapper

    //商品评论列表
    @POST("appService/mall/findMallGoodComments")
    @FormUrlEncoded
    suspend fun findMallGoodComments(@Field("id") id: String, @Field("start") start: Int, @Field("size") size: Int, @Field("memToken") memToken: String?): HomeBookCommentsBeanWrapper

    /**
     * The user's fields are non-null Strings and are always sent, even when empty; only productId
     * and memToken can be null and dropped. The reply is a BaseEntity with no typed payload.
     */
    @POST("appService/mall/saveProductTryEnroll")
    @FormUrlEncoded
    suspend fun saveProductTryEnroll(@Field("productId") productId: String?,
                                     @Field("userName") userName: String,
                                     @Field("userProfession") userProfession: String,
                                     @Field("userInstitution") userInstitution: String,
                                     @Field("userAge") userAge: String,
                                     @Field("userPhone") userPhone: String,
                                     @Field("province") province: String,
                                     @Field("city") city: String,
                                     @Field("area") area: String,
                                     @Field("address") address: String, @Field("memToken") memToken: String?): BaseEntity
}
