/*
 * Pairs two nullable integer ids with a non-null courseId string.
 */
package com.sylavex.mbeauty.entity

data class CPSelectBean(var pdId: Int?,var cateId: Int?,var courseId: String)
