/*
 * Bundles a read-only indexBean with a reassignable SylavexGood list and
 * goldCoinExchangeCourseTab, which defaults to 0.
 */
package com.sylavex.mbeauty.entity

import com.sylavex.mbeauty.entity.business.SylavexGood
import java.util.ArrayList

data class InviteFriendIndexFormatBean(
    val indexBean: InviteFriendIndexBean,
    var goldList:ArrayList<SylavexGood>,
    var goldCoinExchangeCourseTab:Int = 0
){

}
