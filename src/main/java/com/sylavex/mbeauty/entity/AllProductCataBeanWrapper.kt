/*
 * Holds a nullable ArrayList of CataBean in data, so callers must check for null before iterating.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class AllProductCataBeanWrapper(
        var data: ArrayList<CataBean>?
) : BaseEntity()
