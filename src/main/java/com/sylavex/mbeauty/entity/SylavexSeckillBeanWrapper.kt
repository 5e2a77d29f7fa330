/*
 * Holds a mutable list of seckill entries in a BaseEntity subclass.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class SylavexSeckillBeanWrapper(
    var data: ArrayList<SylavexSeckillDataBean>
) : BaseEntity()
