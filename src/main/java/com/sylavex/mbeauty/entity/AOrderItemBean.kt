package com.sylavex.mbeauty.entity

/**
 * <pre>
 * desc   : 订单
 * </pre>
 */
data class AOrderItemBean(
    var id: String?,
    var orderId: String,
    var objId: String,
    var orderName: String?,
    var orderDesc: String?,
    var invoiceAuditingStatus: Int?,
    var ispass: Int?,
    var passTime: String?,
    var courseActivityProduct: CourseActivityProduct?,
    var orderSizes: String?
)
