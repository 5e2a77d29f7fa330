/*
 * One named child entry of a detail category, holding a non-null list of string values.
 */
package com.sylavex.mbeauty.entity

data class ProductLibraryDetailInfoChildBean(
    var name: String,
    var value: ArrayList<String>
)
