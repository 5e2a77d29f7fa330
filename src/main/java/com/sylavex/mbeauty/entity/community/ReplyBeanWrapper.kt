/*
 * Wraps one non-null ReplyBean, under data, in a BaseEntity subtype.
 */
package com.sylavex.mbeauty.entity.community

import com.evlelor.commonframe.base.BaseEntity
import com.sylavex.mbeauty.entity.ReplyBean

data class ReplyBeanWrapper(
    val data: ReplyBean
): BaseEntity()
