package com.sylavex.mbeauty.busniess

/**
 * Shared numeric and string codes for pay flows; the coupon object types are strings and have no
 * code for 4.
 */
object PayConstant {

    /**
     * 支付类型
     */
    val PAY_TYPE_BUY_NOW = 1//立即支付

    val PAY_TYPE_ADD_CARD_BUY = 0//加入购物车支付


    /**
     * 购物车对应的商品类型
     */
    val ORDER_TYPE_OTHER = 0// 其他

    val ORDER_TYPE_BOOK = 1//图书

    val ORDER_TYPE_SHOP_MALL = 2// 商城


    /**
     * 优惠券对应的商品类型
     */
    val OBJ_TYPE_COUSRSE = "1" //播放视频得视频课id

    val OBJ_TYPE_XY = "2" // 播放协议得协议id

    val OBJ_TYPE_LIVE_ZQ = "3" // 直播的直播场次id

    val OBJ_TYPE_BOOK = "5" // 图书商城的图书id

    val OBJ_TYPE_MALL = "6" // 商城商品
}
