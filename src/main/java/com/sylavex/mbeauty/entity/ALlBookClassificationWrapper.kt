/*
 * Wraps one ALlBookClassification payload in a reassignable, non-null data property on top of
 * BaseEntity.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class ALlBookClassificationWrapper(
    var data: ALlBookClassification
) : BaseEntity()
