/*
 * Holds a type and a position, plus an itemType that defaults to -1.
 */
package com.sylavex.mbeauty.busniess.viewmodel

data class UpdateCarInfo(
    var type: Int,
    var position: Int,
    var itemType: Int = -1,
)
