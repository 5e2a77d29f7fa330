/*
 * Extends BaseEntity and carries a non-null, read-only SupplierBean in its data property.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class SupplierDetailBeanWrapper (val data: SupplierBean) : BaseEntity()
