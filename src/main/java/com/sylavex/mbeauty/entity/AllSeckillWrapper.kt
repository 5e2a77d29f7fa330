/*
 * Holds a nullable ArrayList of AllSeckillBean in data, so callers must check for null before use.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class AllSeckillWrapper( var data:ArrayList<AllSeckillBean>?) : BaseEntity()
