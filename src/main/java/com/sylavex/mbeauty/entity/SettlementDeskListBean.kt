/*
 * Describes one settlement line item with its prices, quantity, flags and optional attached course
 * list.
 */
package com.sylavex.mbeauty.entity

/**
 * Prices are held as strings, and among the text fields only title and discountPrice are non-null.
 */
data class SettlementDeskListBean(
    var objId:Int,
    var title: String,
    var coverImg: String?,
    var originalPrice: String?,
    var discountPrice: String,
    var objNum: Int,
    var isSeckill: Int,
    var tqList:ArrayList<TqcoursesBean>?,
    var goodType: Int,
    var goodsType:Int,
    var goldPrice: String?,
    var promptInformation:String?
)
