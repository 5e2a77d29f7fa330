/*
 * Carries one recommended item's fields as a mutable data class.
 */
package com.sylavex.mbeauty.entity

/**
 * Only rcmdImgpath, goldPrice, discountsPrice, originalPrice and vodinfo accept null; all other
 * constructor parameters are required.
 */
data class RcmdData(
    var hasAudio: Int,
    var numOne: Int,
    var rcmdTitle: String,
    var rcmdType: Int,
    var rcmdObjId: String,
    var recoId: Int,
    var rcmdImgpath: String?,
    var versionCode: Int,
    var goldPrice: String?,
    var purchasedMembers: Int,
    var totalClassHours: Int,
    var discountsPrice: String?,
    var originalPrice: String?,
    var payStatus: Int,
    var zqFlag: Int,
    var payType: Int,
    var vodinfo: VodinfoBean?
) {

}
