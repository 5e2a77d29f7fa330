/*
 * Wraps one reassignable, non-null MyLevelListBean as data, on top of BaseEntity.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class MyLevelListBeanWrapper(var data: MyLevelListBean) : BaseEntity()
