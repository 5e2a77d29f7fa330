/*
 * Holds a mutable list of ProductTestUseBean as data, extending BaseEntity.
 */
package com.sylavex.mbeauty.entity.business

import com.evlelor.commonframe.base.BaseEntity

data class ProductTestUseBeanWrapper (
    var data: ArrayList<ProductTestUseBean>
):BaseEntity()
