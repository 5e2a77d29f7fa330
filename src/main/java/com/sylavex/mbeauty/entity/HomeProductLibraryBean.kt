/*
 * Groups an optional tqCourseList, a non-null suppliers list and an optional cata list.
 */
package com.sylavex.mbeauty.entity

data class HomeProductLibraryBean(
    val tqCourseList:HomeProductBrandZoneBean?,
    val suppliers:ArrayList<SupplierBean>,
    val cata:ArrayList<CataBean>?
)
