/*
 * Holds the key string used to store the chosen domain environment.
 */
package com.sylavex.mbeauty.utils

object SpKeyUtils {
    //域名环境
    val NETWOKR_ENVIRONMENT = "network_environment"
}
