/*
 * Groups a dynamic's detail, its comments and an ad; only the detail is required.
 */
package com.sylavex.mbeauty.entity.community

import com.sylavex.mbeauty.entity.SwriperRecommends

data class CommunityDynamicDetailFormatDataBean(
    //动态详情
    var detailData: RecommendDataBean,
    //评论列表
    var commentList: ArrayList<DynamicComment>?,
    var adBean: SwriperRecommends?
)
