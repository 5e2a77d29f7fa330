/*
 * Wraps a nullable list of FindMyPurchasedXyBean, so a null data is a separate case from an empty
 * list.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class FindMyPurchasedXyBeanWrapper(
    val data: ArrayList<FindMyPurchasedXyBean>?,
):BaseEntity()
