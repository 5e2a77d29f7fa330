package com.sylavex.mbeauty.entity

/**
 * The member's account: the gold coins held now (account/findSylavexMemberAccountByMemCard, and
 * the account of the user-centre index).
 */
data class PersonCenterCountInfo(
    var bylbGoldCount: Int
)
