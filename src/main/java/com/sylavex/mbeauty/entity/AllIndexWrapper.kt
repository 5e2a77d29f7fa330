/*
 * Holds a nullable ArrayList of IndexItemBean in data, so callers must check it for null.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class AllIndexWrapper(
        var data: ArrayList<IndexItemBean>?
) : BaseEntity()
