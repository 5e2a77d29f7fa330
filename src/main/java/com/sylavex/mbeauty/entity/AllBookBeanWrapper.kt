package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

/**
 * @param data 全部产品
 */
data class AllBookBeanWrapper(var data: ArrayList<BookBean>) : BaseEntity()
