/*
 * Wraps a non-null HomeLiveBean as data in a BaseEntity subclass.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class HomeLiveBeanWrapper(
    var data:HomeLiveBean
):BaseEntity()
