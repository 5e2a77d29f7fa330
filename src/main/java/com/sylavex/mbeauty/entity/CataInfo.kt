/*
 * Bundles a nullable TqcoursesBean list with one nullable SylavexXyCatalogsItem.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

data class CataInfo(
    var tqList: ArrayList<TqcoursesBean>?,
    var sylavexXyCatalogs: SylavexXyCatalogsItem?
)
