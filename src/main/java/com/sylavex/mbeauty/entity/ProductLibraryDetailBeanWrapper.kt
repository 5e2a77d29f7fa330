/*
 * Extends BaseEntity with a non-null ProductLibraryProductCardBean in data, unlike the nullable
 * payload in PersonCenterCountInfoWrapper.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class ProductLibraryDetailBeanWrapper(

    var data: ProductLibraryProductCardBean,

    ) : BaseEntity()
