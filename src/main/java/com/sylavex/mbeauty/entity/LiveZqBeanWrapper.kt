/*
 * Extends BaseEntity with a non-null data field that holds a LiveZqBean.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class LiveZqBeanWrapper(
    var data: LiveZqBean
) : BaseEntity() {

}
