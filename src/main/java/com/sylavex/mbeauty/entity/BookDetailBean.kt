/*
 * Holds one book's detail record as a mutable data class, so equality, hashCode and copy cover
 * every constructor property; list, nested-object and last two string properties may be null,
 * while the rest must be given.
 */
package com.sylavex.mbeauty.entity

import com.sylavex.mbeauty.entity.business.SylavexGood

/**
 * Prices, discount end time and flag-like Int properties are stored unparsed, with no range or
 * format checks.
 */
data class BookDetailBean(
    var bookId: String,
    var bookName: String,
    var bookOriginalPrice: String,
    var bookPageImg: String,
    var discountsType: Int,
    var bookDiscountsPrice: String,
    var hasAudio: Int,
    var bookIntro: String,
    var discountsEndTime: String,
    var isCollect: Int,
    var imgList: ArrayList<BookDetailTopImage>?,
    var localImgList: ArrayList<AdBean>?,
    var pressInfo: PressInfo?,
    var courseList: ArrayList<SylavexTqcourse>?,
    var commentsList: ArrayList<BookCommentBean>?,
    var commonsCount: Int,
    var cataLong: ArrayList<String>?,
    var authorList: ArrayList<BookDetailAuthorBean>?,
    var contentList: ArrayList<BookDetailContentBean>?,
    var sylavexSeckill: SylavexSeckill?,
    var tqcourseList: ArrayList<BookDetailAudioBean>?,
    var goods: ArrayList<SylavexGood>?,
    var bookCount: Int,
    var deliverTimeNew: String?,
    var giveGoldMsg: String?
)
