/*
 * Carries one non-null APItemBean as data and extends BaseEntity.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class APWrapper(var data: APItemBean) : BaseEntity()
