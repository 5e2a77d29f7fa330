/*
 * Holds a mutable list of ProductAllSeckillBean as data, extending BaseEntity.
 */
package com.sylavex.mbeauty.entity.business

import com.evlelor.commonframe.base.BaseEntity

data class ProductSeckillBeanWrapper (
    var data: ArrayList<ProductAllSeckillBean>
):BaseEntity()
