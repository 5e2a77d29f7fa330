package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

/**
 * name 更换手机号码实体类
 */
data class ChangePhoneBeanWrapper(val data: String?) : BaseEntity()
