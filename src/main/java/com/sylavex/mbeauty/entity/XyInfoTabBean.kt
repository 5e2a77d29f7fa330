/*
 * Data class pairing an integer xyId with a pdtitle string.
 */
package com.sylavex.mbeauty.entity

data class XyInfoTabBean (
    var xyId: Int,
    var pdtitle: String
)
