/*
 * Carries an order id and an integer status, plus two sign fields that may each be null.
 */
package com.sylavex.mbeauty.entity

data class PayBean(
    var orderId: String,
    var paystatus: Int,
    var aliSignInfo: String?,
    var weixinSignInfo: WeixinSignInfo?
)
