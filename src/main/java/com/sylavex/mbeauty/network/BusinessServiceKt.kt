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
    invoiceType: String,
    titleName: String,
    dutyParagraph: String,
    invoiceName: String,
    account: String,
    phone: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = addInvoiceInfo(invoiceType, titleName, dutyParagraph, invoiceName,
    account, phone, memToken)

/**
 * The token is read fresh on each call, so a cached result may belong to a previous user.
 */
@Suppress("FunctionName")
suspend fun BusinessService.findCartListWithAppDefaults(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findCartListWithApp(memToken)

/**
 * classType is an Int here but a String in the search wrappers.
 */
@Suppress("FunctionName")
suspend fun BusinessService.mallRecommendToCartDefaults(
    classType: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = mallRecommendToCart(classType, pageSize, memToken)

/**
 * memToken sits before required parameters, so skipping its default forces cost, classType,
 * reqAddr and pageIndex to be passed by name. sorted defaults to 0 and pageIndex is a String.
 */
@Suppress("FunctionName")
suspend fun BusinessService.createOrderDefaults(
    cate: Int,
    addrId: Int,
    payCode: Int,
    productNo: String,
    amount: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
    cost: Int,
    classType: String,
    sorted: Int = 0,
    reqAddr: Int,
    pageIndex: String
) = createOrder(cate, addrId, payCode, productNo, amount, memToken, cost, classType,
    sorted, reqAddr, pageIndex)

/**
 * id, sorted and classId are Strings, while classType and pageIndex are Ints.
 */
@Suppress("FunctionName")
suspend fun BusinessService.findGoodListByCateIdAndBrandIdDefaults(
    classType: Int,
    id: String,
    sorted: String,
    classId: String,
    pageIndex: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findGoodListByCateIdAndBrandId(classType, id, sorted, classId,
    pageIndex, pageSize, memToken)

/**
 * Mobile and token each call getUserInfo separately, so two lookups run per call. sorts defaults
 * to 2.
 */
@Suppress("FunctionName")
suspend fun BusinessService.findOrderInfoDefaults(
    orderNo: String,
    groupBuy: String,
    status: Int,
    source: Int,
    invoiceId: Int,
    memMobile: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memMobile,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken,
    sorts: Int = 2
) = findOrderInfo(orderNo, groupBuy, status, source, invoiceId,
    memMobile, memToken, sorts)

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
 * status is required and precedes paging.
 */
@Suppress("FunctionName")
suspend fun BusinessService.findOrderListDefaults(
    status: Int,
    pageIndex: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findOrderList(status, pageIndex, pageSize, memToken)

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
 * This call pages with pageCurrent rather than pageIndex and takes no pageSize. The mobile and
 * token defaults each read user info.
 */
@Suppress("FunctionName")
suspend fun BusinessService.findTqCourseCouponListWithMemberDefaults(
    courseNo: String,
    pageCurrent: Int,
    memMobile: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memMobile,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findTqCourseCouponListWithMember(courseNo, pageCurrent, memMobile, memToken)

/**
 * Only the token is defaulted.
 */
@Suppress("FunctionName")
suspend fun BusinessService.findOrderLogisticsInfoWithAppDefaults(
    orderId: String,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findOrderLogisticsInfoWithApp(orderId, memToken)

/**
 * addrId is an Int and comes before the paging values.
 */
@Suppress("FunctionName")
suspend fun BusinessService.findMyPurchasedWithAppDefaults(
    addrId: Int,
    pageIndex: Int,
    pageSize: Int = AppConstant.PAGE_SIZE,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findMyPurchasedWithApp(addrId, pageIndex, pageSize, memToken)

/**
 * Takes no arguments besides the token.
 */
@Suppress("FunctionName")
suspend fun BusinessService.getCartTotalCountWithAppDefaults(
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = getCartTotalCountWithApp(memToken)

/**
 * count is forwarded unchanged; the wrapper does no range checks.
 */
@Suppress("FunctionName")
suspend fun BusinessService.updateCartItemWithAppDefaults(
    provinceId: String,
    productId: String,
    count: Int,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = updateCartItemWithApp(provinceId, productId, count, memToken)

/**
 * classType is the only filter, and no paging is sent.
 */
@Suppress("FunctionName")
suspend fun BusinessService.findMyPurchasedTjWithAppDefaults(
    classType: Int,
    memToken: String? = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
) = findMyPurchasedTjWithApp(classType, memToken)
