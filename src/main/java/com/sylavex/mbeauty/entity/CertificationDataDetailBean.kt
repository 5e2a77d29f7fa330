/*
 * Carries a nullable code and errorMsg as one value.
 */
package com.sylavex.mbeauty.entity

data class CertificationDataDetailBean(var code: String?,
                                       var errorMsg:String?
)
