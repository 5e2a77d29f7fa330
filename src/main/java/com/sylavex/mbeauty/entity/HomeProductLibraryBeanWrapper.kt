/*
 * Wraps a non-null HomeProductLibraryBean as data in a BaseEntity subclass.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class HomeProductLibraryBeanWrapper(
    var data:HomeProductLibraryBean
) : BaseEntity()
