package com.sylavex.mbeauty.entity

import com.google.gson.annotations.SerializedName

/**
 * The property is named packagex because package is a Kotlin keyword, and the SerializedName annotation
 * supplies the serialized key "package".
 */
data class WeixinSignInfo (
@SerializedName("package")
var packagex: String,
    var orderId: String,
    var appid: String,
    var sign: String,
    var partnerid: String,
    var prepayid: String,
    var noncestr: String,
    var timestamp: String
)
