/*
 * Pairs a fixed integer tableId with a table name that can be reassigned.
 */
package com.sylavex.mbeauty.entity

data class TableTagBean(
    val tableId: Int,
    var tableName: String
)
