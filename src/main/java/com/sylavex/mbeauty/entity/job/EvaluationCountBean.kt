/*
 * Pairs two immutable integer counts, receive and send, in one value.
 */
package com.sylavex.mbeauty.entity.job

data class EvaluationCountBean(
    val receive: Int,
    val send: Int
)
