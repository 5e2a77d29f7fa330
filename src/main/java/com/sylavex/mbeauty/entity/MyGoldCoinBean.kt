/*
 * Holds three gold coin counts as strings plus a mutable tab index defaulting to 0.
 */
package com.sylavex.mbeauty.entity

data class MyGoldCoinBean(
    val bylbGoldCountTotal: String,
    val overdueGoldCount: String,
    val bylbGoldCount: String,
    var goldCoinExchangeCourseTab: Int = 0,
)
