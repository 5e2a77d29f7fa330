/*
 * Extends BaseEntity with a nullable java.util.ArrayList of CouponInfoBean in data.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class CouponBeanWrapper(
    var data: java.util.ArrayList<CouponInfoBean>?,
) : BaseEntity()
