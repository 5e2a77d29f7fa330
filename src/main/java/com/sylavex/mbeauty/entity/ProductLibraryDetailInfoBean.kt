/*
 * Models one product detail category with a type code, a name, nullable raw values and nullable
 * named child entries.
 */
package com.sylavex.mbeauty.entity

data class ProductLibraryDetailInfoBean(
    var cataType: Int,
    var cataName: String,
    var cataValue: ArrayList<Any>?,
    var childList: ArrayList<ProductLibraryDetailInfoChildBean>?
)
