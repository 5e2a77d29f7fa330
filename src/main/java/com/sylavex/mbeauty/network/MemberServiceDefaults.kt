package com.sylavex.mbeauty.network

/**
 * id defaults to the string "50". The token comes from com.sylavex.mbeauty.ext.memToken.
 */
suspend fun MemberService.joinActivityService(
    id: String = "50",
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = joinActivityService(id, memToken)

suspend fun MemberService.saveService(
    type: Int,
    memToken: String = com.sylavex.mbeauty.ext.memToken,
) = saveService(type, memToken)
