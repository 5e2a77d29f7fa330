/*
 * Wraps a nullable list of Q&A cards in a BaseEntity.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

import java.util.ArrayList

data class HomeQaListBeanWrapper(
    var data: ArrayList<HomeQaCardBean>?
) : BaseEntity()
