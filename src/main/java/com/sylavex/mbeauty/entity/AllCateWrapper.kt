/*
 * Holds a non-nullable ArrayList of CateItemBean in data, extending BaseEntity.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class AllCateWrapper(var data:ArrayList<CateItemBean>): BaseEntity()
