/*
 * Extends BaseEntity with a nullable list of SupplierBean entries in data.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class CooperationOrganBeanWrapper(
    var data: ArrayList<SupplierBean>?,
) : BaseEntity()
