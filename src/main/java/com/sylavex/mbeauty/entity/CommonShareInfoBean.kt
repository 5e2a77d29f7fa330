/*
 * Holds share data in parallel H5 and Wxa forms (image, path), plus QR code paths, poster base
 * paths and member details; only posterBashPathsNew cannot be null.
 */
package com.sylavex.mbeauty.entity

data class CommonShareInfoBean(
        var shareTitle:String?,
        var shareImgH5: String?,
        var sharePathH5: String?,
        var shareDescH5: String?,
        var shareImgWxa: String?,
        var sharePathWxa: String?,
        var wxaOriginalId: String?,
        var wxaQrcodePath: String?,
        var h5QrcodePath: String?,
        var posterBashPath: String?,
        var memHeadimg: String?,
        var memNickname: String?,
        var studyDay: String?,
        var posterBashPathsNew: ArrayList<PosterBashPathsBean>,
)
