/*
 * Holds one data record as a data class, so equals, hashCode, copy and toString are derived from
 * its mutable fields.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

/**
 * Status, flag and most count fields are non-null Int, while courseTotalCount, ysrzCount and
 * commentCount are String; rebutDesc, lbImg, qrImg and popUpAds may be null.
 */
data class HundredDoctorDataBean(
    var personalAuthStatus: Int,
    var practiceCertificateStatus: Int,
    var zsGzqyhFlag: Int,
    var bylbKeyCount: Int,
    var subscribe: Int,
    var rebutDesc: String?,
    var courseTotalCount: String,
    var bylbGoldCount: Int,
    var blacklistFlag: Int,
    var ysrzCount: String,
    var commentCount: String,
    var lbImg: ArrayList<String>?,
    var mid: Int,
    var qrImg: String?,
    var popUpAds: SysPositionsDTO?
)
