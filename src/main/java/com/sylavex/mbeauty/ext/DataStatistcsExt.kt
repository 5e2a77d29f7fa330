/*
 * Passes a click's point code and description unchanged to the statistics helper.
 */
package com.sylavex.mbeauty.ext

import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper

fun userClickActionLog(buriedPointCode: String?, logDescription: String?) {
    DataStatisticsHelper.userClickActionLog(buriedPointCode, logDescription)
}
