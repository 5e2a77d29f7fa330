/*
 * Wraps a non-null list of product items in a BaseEntity subclass.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class ProductWrapper(
    var data: ArrayList<ProductItemBean>
) : BaseEntity()
