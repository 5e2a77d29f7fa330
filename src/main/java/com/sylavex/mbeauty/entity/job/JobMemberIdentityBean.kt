/*
 * Holds six integers; only isBoss, companyId and identityId can be reassigned.
 */
package com.sylavex.mbeauty.entity.job

data class JobMemberIdentityBean(
    val isCurrent: Int,
    var isBoss: Int,
    val isOxman: Int,
    val memberInfoId: Int,
    var companyId: Int,
    var identityId: Int,
)
