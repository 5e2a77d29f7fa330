/*
 * Models a tree node whose children are further DutiesBean entries; only isSelect can be
 * reassigned.
 */
package com.sylavex.mbeauty.entity.job

data class DutiesBean(
    val id: Int,
    val dutiesName: String,
    var isSelect: Boolean,
    val childrens: ArrayList<DutiesBean>
)
