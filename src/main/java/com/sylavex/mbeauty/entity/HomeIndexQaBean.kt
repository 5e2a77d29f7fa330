/*
 * Holds one question entry as an Int id plus three non-null String fields.
 */
package com.sylavex.mbeauty.entity

data class HomeIndexQaBean(
    var questId:Int,
    var questName:String,
    var heardImg:String,
    var name:String
)
