/*
 * Holds one course entry's id, title and media fields.
 */
package com.sylavex.mbeauty.entity

/**
 * None of the six fields has a default; only coverImg and tecentVodFileId accept null.
 */
data class sylavexTqcourseDTOSListBean(var courseId: Int,

                              var title: String,

                              var coverImg: String?,
                              var tecentVodFileId: String?,
                              var isBuy:Int,
                              var isTrailer:Int)
