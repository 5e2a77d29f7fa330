/*
 * Wraps a non-null list of CertificationItemInfo entries held in authIdentityDTOs.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

data class CertificationInfoData(var authIdentityDTOs:ArrayList<CertificationItemInfo>)
