/*
 * Holds one course entry as a data class whose mutable constructor properties all feed the
 * generated equals, hashCode and copy.
 */
package com.sylavex.mbeauty.entity

/**
 * Only vodinfo, endTime and durationForData accept null.
 */
data class TqInfo(
        var tqType: Int,
        var courseId: Int,
        var tqcourseId: Int,
        var tqTitle: String,
        var tqDiscountPrice: String,
        var tqOriginalPrice: String,
        var tqCoverPic: String,
        var isCollage: Int,
        var duration: String,
        var studyNum: String,
        var studyPercent: Double,
        var tqIsPurchased: Int,
        var totalComments: Int,

        //点播数据
        var vodinfo :VodinfoBean? ,

        var endTime:String?,
        var durationForData:Float?


){
}
