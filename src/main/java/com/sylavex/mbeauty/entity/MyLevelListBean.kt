/*
 * Holds an integer growth value and level next to a mutable list of MyLevelBean entries.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

data class MyLevelListBean(
    var myGrowthValue: Int,
    var mylevel: Int,
    var levelList: ArrayList<MyLevelBean>
)
