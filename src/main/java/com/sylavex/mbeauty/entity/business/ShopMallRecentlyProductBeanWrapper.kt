/*
 * Wraps a nullable list of ShopMallRecentlyProductBean items under a BaseEntity.
 */
package com.sylavex.mbeauty.entity.business

import com.evlelor.commonframe.base.BaseEntity

data class ShopMallRecentlyProductBeanWrapper(
    var data: ArrayList<ShopMallRecentlyProductBean>?
) : BaseEntity()
