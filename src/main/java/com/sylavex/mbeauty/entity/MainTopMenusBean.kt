/*
 * Holds an optional memuName string and an integer memuId for one menu.
 */
package com.sylavex.mbeauty.entity

data class MainTopMenusBean(
    val memuName: String?,
    val memuId: Int
)
