package com.sylavex.mbeauty.entity

/**
 * name 1+X认证
 */
data class CertificationItemInfo(
    var identityId: Int, // 认证id
    var identityName: String, // 认证名称
    var children: ArrayList<CertificationItemInfo>? // 子集
)
