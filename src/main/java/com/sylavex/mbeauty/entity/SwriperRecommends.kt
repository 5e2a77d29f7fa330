/*
 * Describes one recommendation slot: a nullable name and a nullable list of AdBean entries.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

data class SwriperRecommends (
    var posName: String?, // 推荐位名称
    var rcmdData: ArrayList<AdBean>?, // 推荐位内容
)
