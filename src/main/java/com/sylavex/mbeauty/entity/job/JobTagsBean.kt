/*
 * Holds one tag whose isSelect flag is the only reassignable field.
 */
package com.sylavex.mbeauty.entity.job

data class JobTagsBean(
    val id: Int,
    val tagName: String,
    var isSelect: Boolean
)
