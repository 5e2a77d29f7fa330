/*
 * Pairs tattedCode with a url; both are required, non-null and mutable.
 */
package com.sylavex.mbeauty.entity

data class SeeComputerBean(
    var tattedCode: String,
    var url: String,
)
