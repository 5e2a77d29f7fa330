package com.sylavex.mbeauty.entity

import java.util.ArrayList

/**
 * 首页问答首页-  问答分类列表 + 是否购买标识
 **/
data class HomeQaIndexBean(
    var isPurchased: Int,
    var catalogs: ArrayList<CataBean>?
)
