/*
 * Holds a position name and an optional list of SysPositionsDTO children.
 */
package com.sylavex.mbeauty.entity

data class HomeIndexStudyRankBean(
    var posName:String?,
    var children:ArrayList<SysPositionsDTO>?
)
