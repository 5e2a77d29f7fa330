package com.sylavex.mbeauty.entity

/**
 * 产品Bean
 */
data class ProductEntityBean(
    var id: String?,
    /** 产品标题 **/
    var productTitle: String?,
    /** 产品分享图 **/
    var productShareImg: String?,
    /** 产品封面图 **/
    var productCoverImg: String?,
    /** 产品详情图 **/
    var productDetailImg: String?,
    /** 产品价格 **/
    var productPrice: String?,
    /** 包含课程个数 **/
    var courseCount: Int?,
)
