/*
 * Holds one detail record: an integer isCollect flag, required tqInfo and cataInfo, and optional
 * lists of books, goods and FAQs.
 */
package com.sylavex.mbeauty.entity

import com.sylavex.mbeauty.entity.business.SylavexIntegralGoods

import java.util.ArrayList

/**
 * The three lists and swriperRecommends are nullable, so readers must handle each being absent.
 */
data class HundredDoctorDetailData(
    var isCollect :Int,
    var tqInfo: TqInfo,
    var cataInfo: CataInfo,
    var bookList: ArrayList<BookBean>?,
    var goodList: ArrayList<SylavexIntegralGoods>?,
    var questionFaqList: ArrayList<FaqDetailDTO>?,
    var swriperRecommends: SwriperRecommends?) {
}
