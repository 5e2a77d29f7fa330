/*
 * Carries only an optional rcmdData list of AdBean items.
 */
package com.sylavex.mbeauty.entity

data class HomeProductBrandZoneBean(
    var rcmdData:ArrayList<AdBean>?
)
