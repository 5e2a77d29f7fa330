/*
 * Groups course entries under an xyId; the list stays null until assigned.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

data class SylavexTqcourseDTOSS(
    var xyId: Int,
    var list: ArrayList<SylavexTqcourseDTOS>? = null
)
