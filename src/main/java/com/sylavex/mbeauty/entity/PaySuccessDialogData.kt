/*
 * Groups a price string with two lists that may each be null, one of SylavexGood and one of
 * SylavexTqcourseDTO.
 */
package com.sylavex.mbeauty.entity

import com.sylavex.mbeauty.entity.business.SylavexGood

import java.util.ArrayList

data class PaySuccessDialogData(
    var giveGoldPrice: String,
    var mallList: ArrayList<SylavexGood>?,
    var list: ArrayList<SylavexTqcourseDTO>?
)
