package com.sylavex.mbeauty.entity

/**
 * @description 图片、图片描述
 */
data class ImageDescriptionBean(
    //图片
    var imgUrl: String,
    //图片描述
    var imgDescription: String?
)
