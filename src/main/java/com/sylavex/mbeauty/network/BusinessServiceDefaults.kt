package com.sylavex.mbeauty.network

import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.AppUtils

// Wrappers whose omitted arguments fall back to the signed-in user's token, mobile and fixed request values.

@Suppress("FunctionName")
suspend fun BusinessService.findBrandListWithCateDefaults(
    categoryId: Int,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findBrandListWithCate(categoryId, memToken)

/**
 * The token is the only argument, so the result depends entirely on the signed-in user's
 * server-side state.
 */
@Suppress("FunctionName")
suspend fun BusinessService.computePriceDefaults(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = computePrice(memToken)

/**
 * All six invoice fields are required and passed in order; only memToken is defaulted.
 */
@Suppress("FunctionName")
suspend fun BusinessService.addInvoiceInfoDefaults(
    invoiceTitleType: String,
    invoiceLinkname: String,
    orderId: String,
    invoiceTitle: String,
    invoiceCode: String,
    invoiceEmail: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = addInvoiceInfo(invoiceTitleType, invoiceLinkname, orderId, invoiceTitle,
    invoiceCode, invoiceEmail, memToken)

/**
 * The token is read fresh on each call, so a cached result may belong to a previous user.
 */
@Suppress("FunctionName")
suspend fun BusinessService.findCartListWithAppDefaults(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findCartListWithApp(memToken)

/**
 * start, the page number, is an Int here.
 */
@Suppress("FunctionName")
suspend fun BusinessService.mallRecommendToCartDefaults(
    start: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = mallRecommendToCart(start, pageSize, memToken)

/**
 * memToken sits before required parameters, so skipping its default forces ispackage, goldPrice,
 * buyType and addrId to be passed by name. objCount defaults to 0 and addrId is a String.
 */
@Suppress("FunctionName")
suspend fun BusinessService.createOrderDefaults(
    payType: Int,
    packDetailsId: Int,
    orderType: Int,
    objId: String,
    memAccount: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
    ispackage: Int,
    goldPrice: String,
    objCount: Int = 0,
    buyType: Int,
    addrId: String
) = createOrder(payType, packDetailsId, orderType, objId, memAccount, memToken, ispackage, goldPrice,
    objCount, buyType, addrId)

/**
 * id, price and sales are Strings, while cateId and pageIndex are Ints.
 */
@Suppress("FunctionName")
suspend fun BusinessService.findGoodListByCateIdAndBrandIdDefaults(
    cateId: Int,
    id: String,
    price: String,
    sales: String,
    pageIndex: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findGoodListByCateIdAndBrandId(cateId, id, price, sales,
    pageIndex, pageSize, memToken)

/**
 * Mobile and token each call getUserInfo separately, so two lookups run per call. oprDivice defaults
 * to 2.
 */
@Suppress("FunctionName")
suspend fun BusinessService.findOrderInfoDefaults(
    objId: String,
    objType: String,
    orderType: Int,
    payType: Int,
    objNum: Int,
    memMobile: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memMobile,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
    oprDivice: Int = 2
) = findOrderInfo(objId, objType, orderType, payType, objNum,
    memMobile, memToken, oprDivice)

/**
 * Paging uses pageIndex plus PAGE_SIZE, as in the other member lists.
 */
@Suppress("FunctionName")
suspend fun BusinessService.findMemberCenterRedListDefaults(
    pageIndex: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findMemberCenterRedList(pageIndex, pageSize, memToken)

/**
 * Same shape as the previous wrapper, but it forwards to the used-list call.
 */
@Suppress("FunctionName")
suspend fun BusinessService.findMemberCenterUseRedListDefaults(
    pageIndex: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findMemberCenterUseRedList(pageIndex, pageSize, memToken)

/**
 * The token is the only identity sent; no mobile is included.
 */
@Suppress("FunctionName")
suspend fun BusinessService.findGoldListDefaults(
    pageIndex: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findGoldList(pageIndex, pageSize, memToken)

/**
 * queryType is required and follows the page start.
 */
@Suppress("FunctionName")
suspend fun BusinessService.findOrderListDefaults(
    start: Int,
    queryType: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findOrderList(start, queryType, pageSize, memToken)

/**
 * orderId is a String, like the other order lookups in this file.
 */
@Suppress("FunctionName")
suspend fun BusinessService.findOrderInfoByOrderIdDefaults(
    orderId: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findOrderInfoByOrderId(orderId, memToken)

/**
 * The target is chosen only by orderId and the current token.
 */
@Suppress("FunctionName")
suspend fun BusinessService.confirmReceiptDefaults(
    orderId: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = confirmReceipt(orderId, memToken)

/**
 * This call takes objType and no paging values. The mobile and
 * token defaults each read user info.
 */
@Suppress("FunctionName")
suspend fun BusinessService.findTqCourseCouponListWithMemberDefaults(
    objId: String,
    objType: Int,
    memMobile: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memMobile,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findTqCourseCouponListWithMember(objId, objType, memMobile, memToken)

/**
 * Only the token is defaulted.
 */
@Suppress("FunctionName")
suspend fun BusinessService.findOrderLogisticsInfoWithAppDefaults(
    orderId: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findOrderLogisticsInfoWithApp(orderId, memToken)

/**
 * tqType is an Int and comes before the paging values.
 */
@Suppress("FunctionName")
suspend fun BusinessService.findMyPurchasedWithAppDefaults(
    tqType: Int,
    pageIndex: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findMyPurchasedWithApp(tqType, pageIndex, pageSize, memToken)

/**
 * Takes no arguments besides the token.
 */
@Suppress("FunctionName")
suspend fun BusinessService.getCartTotalCountWithAppDefaults(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getCartTotalCountWithApp(memToken)

/**
 * type is forwarded unchanged; the wrapper does no range checks.
 */
@Suppress("FunctionName")
suspend fun BusinessService.updateCartItemWithAppDefaults(
    cartId: String,
    ids: String,
    type: Int,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = updateCartItemWithApp(cartId, ids, type, memToken)

/**
 * tqType is the only filter, and no paging is sent.
 */
@Suppress("FunctionName")
suspend fun BusinessService.findMyPurchasedTjWithAppDefaults(
    tqType: Int,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findMyPurchasedTjWithApp(tqType, memToken)
