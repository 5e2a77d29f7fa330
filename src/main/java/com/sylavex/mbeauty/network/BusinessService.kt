/*
 * Declares the shopping, order and member-center endpoints as suspending Retrofit form posts:
 * brand goods and categories, the cart and its count, price totals, gold and recommended goods,
 * coupons, purchased courses, order lookup, creation, payment, receipt confirmation, invoices and
 * logistics. Most paths sit under appService and send memToken; appPay and addInvoiceInfo post
 * under sylavexOrder instead, and appPay sends no memToken at all. Paged lists take start and
 * size, and list results arrive either inside a wrapper type or as BaseEntityGeneric of an
 * ArrayList.
 */
package com.sylavex.mbeauty.network

import com.evlelor.commonframe.base.BaseEntity
import com.evlelor.commonframe.base.BaseEntityGeneric
import com.sylavex.mbeauty.entity.BrandBean
import com.sylavex.mbeauty.entity.ComputePriceBeanWrapper
import com.sylavex.mbeauty.entity.CouponBeanWrapper
import com.sylavex.mbeauty.entity.CouponInfoBean
import com.sylavex.mbeauty.entity.GoldExchangeBeanWrapper
import com.sylavex.mbeauty.entity.HasBuyBeanWrapper
import com.sylavex.mbeauty.entity.LogisticsInfoBean
import com.sylavex.mbeauty.entity.OrderInfoBean
import com.sylavex.mbeauty.entity.OrderInfoWrapper
import com.sylavex.mbeauty.entity.PayBeanWrapper
import com.sylavex.mbeauty.entity.RecommendGoodsBeanWrapper
import com.sylavex.mbeauty.entity.SettlementDeskBeanWrapper
import com.sylavex.mbeauty.entity.ShopCarBeanWrapper
import com.sylavex.mbeauty.entity.business.ProductAllSeckillBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import java.util.ArrayList

interface BusinessService {

    /**
     * 品牌馆商品列表
     */
    @FormUrlEncoded
    @POST("appService/mall/findGoodListByCateIdAndBrandId")
    suspend fun findGoodListByCateIdAndBrandId(
        @Field("cateId") cateId: Int, @Field("brandId") brandId: String?, @Field("price") price: String,
        @Field("sales") sales: String, @Field("start") start: Int, @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<ProductAllSeckillBean>>

    /**
     * 我的购物车列表
     */
    @FormUrlEncoded
    @POST("appService/mall/findCartListWithApp")
    suspend fun findCartListWithApp(
        @Field("memToken") memToken: String?
    ): ShopCarBeanWrapper

    /**
     * 计算部分商品的总额
     */
    @FormUrlEncoded
    @POST("appService/mall/computePrice")
    suspend fun computePrice(
        @Field("memToken") memToken: String?
    ): ComputePriceBeanWrapper


    /**
     * 根据类型获取品牌馆的分类列表
     */
    @FormUrlEncoded
    @POST("appService/mall/findBrandListWithCate")
    suspend fun findBrandListWithCate(
        @Field("cateId") cateId: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<BrandBean>>

    /**
     * 可兑换黄金列表
     */
    @FormUrlEncoded
    @POST("appService/mall/findGoldList")
    suspend fun findGoldList(
        @Field("start") start: Int, @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): GoldExchangeBeanWrapper


    /**
     * 购物车商品推荐
     */
    @FormUrlEncoded
    @POST("appService/mall/mallRecommendToCart")
    suspend fun mallRecommendToCart(
        @Field("start") start: Int, @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): RecommendGoodsBeanWrapper


    /**
     * 修改或者删除购物项
     */
    @FormUrlEncoded
    @POST("appService/mall/updateCartItemWithApp")
    suspend fun updateCartItemWithApp(
        @Field("cartId") cartId: String, @Field("ids") ids: String, @Field("type") type: Int,
        @Field("memToken") memToken: String?
    ): BaseEntity


    /**
     * 购物车计数
     */
    @FormUrlEncoded
    @POST("appService/mall/getCartTotalCountWithApp")
    suspend fun getCartTotalCountWithApp(@Field("memToken") memToken: String?): BaseEntityGeneric<String>


    /**
     * 套券，书评课程相关的可用优惠券列表
     */
    @FormUrlEncoded
    @POST("appService/coupon/findCouponListWithMember")
    suspend fun findTqCourseCouponListWithMember(
        @Field("objId") objId: String?,
        @Field("objType") objType: Int, @Field("mobile") oprType: String?,
        @Field("memToken") memToken: String?
    ): CouponBeanWrapper

    /**
     * App支付
     */
    @FormUrlEncoded
    @POST("sylavexOrder/order/pay/appPay")
    suspend fun appPay(
        @Field("orderId") orderId: String, @Field("payType") payType: String,
    ): PayBeanWrapper

    /**
     * 会员中心-我已购买的学习且VIP
     */
    @FormUrlEncoded
    @POST("appService/app/course/findMyPurchasedTjWithApp")
    suspend fun findMyPurchasedTjWithApp(
        @Field("tqType") tqType: Int,
        @Field("memToken") memToken: String?
    ): HasBuyBeanWrapper

    /**
     * 会员中心-已购课程
     */
    @FormUrlEncoded
    @POST("appService/app/course/findMyPurchasedWithApp")
    suspend fun findMyPurchasedWithApp(
        @Field("tqType") tqType: Int, @Field("start") start: Int, @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): HasBuyBeanWrapper


    /**
     * 确认支付订单-（付录代码）
     */
    @FormUrlEncoded
    @POST("appService/app/order/findOrderInfo")
    suspend fun findOrderInfo(
        @Field("objId") objId: String, @Field("objType") objType: String,
        @Field("orderType") orderType: Int, @Field("payType") payType: Int, @Field("objNum") objNum: Int,
        @Field("mobile") oprType: String?, @Field("memToken") memToken: String?,
        @Field("oprDivice") oprDivice: Int
    ): SettlementDeskBeanWrapper


    /**
     * 确认支付订单-（付款代码）
     */
    @FormUrlEncoded
    @POST("appService/app/order/findOrderInfoByOrderId")
    suspend fun findOrderInfoByOrderId(
        @Field("orderId") orderId: String, @Field("memToken") memToken: String?,
    ): BaseEntityGeneric<OrderInfoBean>


    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("appService/app/order/confirmReceipt")
    suspend fun confirmReceipt(
        @Field("orderId") orderId: String, @Field("memToken") memToken: String?
    ): BaseEntityGeneric<Any>

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("appService/app/order/createOrder")
    suspend fun createOrder(
        @Field("payType") payType: Int, @Field("packDetailsId") packDetailsId: Int,
        @Field("orderType") orderType: Int, @Field("objId") objId: String?, @Field("memAccount") memAccount: String,
        @Field("memToken") memToken: String?, @Field("ispackage") ispackage: Int, @Field("goldPrice") goldPrice: String,
        @Field("objCount") objCount: Int, @Field("buyType") buyType: Int, @Field("addrId") addrId: String?
    ): OrderInfoWrapper



    /**
     * 网校课程套券 我的订单列表所有
     */
    @FormUrlEncoded
    @POST("appService/app/order/findOrderList")
    suspend fun findOrderList(
        @Field("start") start: Int, @Field("queryType") queryType: Int,
        @Field("size") size: Int, @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<OrderInfoBean>>


    /**
     * 保存发票信息
     */
    @FormUrlEncoded
    @POST("sylavexOrder/app/order/addInvoiceInfo")
    suspend fun addInvoiceInfo(
        @Field("invoiceTitleType") invoiceTitleType: String, @Field("invoiceLinkname") invoiceLinkname: String?,
        @Field("orderId") orderId: String?, @Field("invoiceTitle") invoiceTitle: String?,
        @Field("invoiceCode") invoiceCode: String?,
        @Field("invoiceEmail") invoiceEmail: String?,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<String>

    /**
     * 查看物流信息
     */
    @FormUrlEncoded
    @POST("appService/app/order/findOrderLogisticsInfoWithApp")
    suspend fun findOrderLogisticsInfoWithApp(
        @Field("orderId") orderId: String, @Field("memToken") memToken: String?
    ): BaseEntityGeneric<LogisticsInfoBean>

    /**
     * 会员中心-优惠券列表
     */
    @FormUrlEncoded
    @POST("appService/member/center/findMemberCenterRedList")
    suspend fun findMemberCenterRedList(
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): CouponBeanWrapper

    /**
     * C、用户点击可用优惠券：界面在最底部发起异步请求，获取可用的优惠券列表
     */
    @FormUrlEncoded
    @POST("appService/member/center/findMemberCenterUseRedList")
    suspend fun findMemberCenterUseRedList(
        @Field("start") start: Int,
        @Field("size") size: Int,
        @Field("memToken") memToken: String?
    ): BaseEntityGeneric<ArrayList<CouponInfoBean>>
}
