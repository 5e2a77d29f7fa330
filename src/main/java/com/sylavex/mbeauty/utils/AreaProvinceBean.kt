/*
 * Holds one province's name and its city list parsed from the address JSON.
 */
package com.sylavex.mbeauty.utils

import java.util.ArrayList

data class AreaProvinceBean( var name: String, var city: ArrayList<AreaCityBean>)
