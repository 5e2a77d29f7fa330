/*
 * Holds one feed entry: an Int type plus nullable recommendation, ad-list and case-detail fields.
 */
package com.sylavex.mbeauty.entity

import com.sylavex.mbeauty.entity.community.RecommendDataBean

data class HomeIndexFeedBean(
    var type:Int,
    var info: RecommendDataBean?,
    var gg:ArrayList<AdBean>?,
    var caseInfo:CaseLibraryDetailBean?
)
