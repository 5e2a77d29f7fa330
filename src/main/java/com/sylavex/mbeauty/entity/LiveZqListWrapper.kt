/*
 * BaseEntity subclass carrying a nullable list of HomeLiveItemBean, so callers must handle a null
 * list.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class LiveZqListWrapper(
    var data:ArrayList<HomeLiveItemBean>?
):BaseEntity()
