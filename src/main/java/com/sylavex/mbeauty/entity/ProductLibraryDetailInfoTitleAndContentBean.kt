/*
 * Pairs a title with its content text; both are non-null strings.
 */
package com.sylavex.mbeauty.entity

data class ProductLibraryDetailInfoTitleAndContentBean(
    var title: String,
    var contentStr: String
)
