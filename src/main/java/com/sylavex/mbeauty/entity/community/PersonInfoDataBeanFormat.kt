/*
 * Pairs a profile bean with a list of multi-type items; both may be null.
 */
package com.sylavex.mbeauty.entity.community

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PersonInfoDataBeanFormat(
    var data: PersonInfoBean?,
    var dynamicList: ArrayList<MultiItemEntity>?
)
