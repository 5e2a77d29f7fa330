/*
 * Groups the sections of one book home payload; all six fields are nullable, so any section may be
 * absent.
 */
package com.sylavex.mbeauty.entity

data class HomeBookDataBean(
    var swriperRecommends: SwriperRecommends?,//轮播图
    var commentsList: ArrayList<BookCommentBean>?,//点评列表
    var seriesRecommends: SeriesRecommends?,//系列推荐
    var seckillList: ArrayList<SylavexSeckillDataBean>?,//限时秒杀
    var imgs: ArrayList<String>?,//美购头部logo
    var books: ArrayList<BookRandomBean>?//随机推荐
)
