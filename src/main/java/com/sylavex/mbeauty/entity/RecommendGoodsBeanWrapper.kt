/*
 * Wraps a list of recommended products in the shared BaseEntity response shape.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity
import com.sylavex.mbeauty.entity.business.RecommendProductBean

data class RecommendGoodsBeanWrapper(var data: ArrayList<RecommendProductBean>) : BaseEntity()
