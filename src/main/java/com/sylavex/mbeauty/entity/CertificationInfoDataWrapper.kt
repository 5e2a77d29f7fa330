/*
 * Wraps one non-null CertificationInfoData payload in a data property that is fixed after
 * construction.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class CertificationInfoDataWrapper(
    val data: CertificationInfoData,
) : BaseEntity()
