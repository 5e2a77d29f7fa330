/*
 * Wraps the Q&A index data in a BaseEntity; data is non-null.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class HomeQaIndexBeanWrapper(
    var data: HomeQaIndexBean
) : BaseEntity()
