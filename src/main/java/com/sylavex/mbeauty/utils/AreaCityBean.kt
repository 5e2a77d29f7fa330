package com.sylavex.mbeauty.utils

/**
 * A city of area.json with its districts.
 */
data class AreaCityBean(var name: String, var area: ArrayList<String>)
