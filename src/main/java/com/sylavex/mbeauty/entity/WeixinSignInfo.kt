package com.sylavex.mbeauty.entity

import x4.c_2

/**
 * The property is named packagex because package is a Kotlin keyword, and the c_2 annotation
 * supplies the serialized key "package".
 */
data class WeixinSignInfo (
@c_2("package")
var packagex: String,
    var orderId: String,
    var appid: String,
    var sign: String,
    var partnerid: String,
    var prepayid: String,
    var noncestr: String,
    var timestamp: String
)
