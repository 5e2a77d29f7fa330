/*
 * Pairs hot search terms with search history; either list may be null.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

data class HomeProductLibrarySearchHistoryBean(
    var hot: ArrayList<ProductLibrarySearchHistoryBean>?, //热搜词
    var history: ArrayList<ProductLibrarySearchHistoryBean>? //历史搜索记录
)
