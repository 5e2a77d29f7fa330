/*
 * Bundles one home-page payload into a single mutable data class, with each section
 * (recommendations, banners, records, lives, lists, ranking, short videos, courses) held by its
 * own bean type.
 */
package com.sylavex.mbeauty.entity

import com.sylavex.mbeauty.entity.community.BaiyiTrendsCollection
import com.sylavex.mbeauty.entity.community.RecommendDataBean
import com.sylavex.mbeauty.entity.short_video.ShortVideoListBean

/**
 * Only BYRecordList has a default, so every other field must be passed when constructing; the two
 * Int counts are non-null, while each section object or list may be null.
 */
data class HomeIndexDataBean(
    var trends: RecommendDataBean?,
        var singleAdvertisingSpace: SwriperRecommends?,
    var carousea: SwriperRecommends?,
    var BYRecordList: ArrayList<ByrecordListItemBean> ?= null,
    var BYCourseTotalCount: Int,
    var BYysCount: Int,
    var lives: ArrayList<LiveDTOsBean>?,
    var bookList: SysPositionsDTO?,
    var columnistList: ArrayList<HomeIndexZhuanjiaBean>?,
    var articleList: ArrayList<HomeArticleBean>?,
    var commonList: ArrayList<HomeIndexQaBean>?,
    var brand: SysPositionsDTO?,
    var studyRank:HomeIndexStudyRankBean?,
    var shortVideoList:ArrayList<ShortVideoListBean>?,
    var trendsCollection:ArrayList<BaiyiTrendsCollection>?,
    var goldTqcourseList: ArrayList<SylavexTqcourseDTO>?
)
