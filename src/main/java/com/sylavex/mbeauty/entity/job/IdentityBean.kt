/*
 * Holds two mutable integers, memType and identityId, as one value object.
 */
package com.sylavex.mbeauty.entity.job

data class IdentityBean(
    var memType: Int,
    var identityId: Int
)
