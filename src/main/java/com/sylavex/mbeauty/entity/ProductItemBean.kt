package com.sylavex.mbeauty.entity

/**
 * 服务器产品列表信息
 */
data class ProductItemBean(
    var id: Int?,
    var productTitle: String?,
    var productPrice: Int?,
    var courseCount: Int?,
    var isSelected: Boolean = false,
)
