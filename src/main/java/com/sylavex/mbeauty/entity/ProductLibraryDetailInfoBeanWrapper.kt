/*
 * Wraps a non-null list of detail categories in a BaseEntity subclass.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class ProductLibraryDetailInfoBeanWrapper(
    var data: ArrayList<ProductLibraryDetailInfoBean>
) : BaseEntity()
