package com.sylavex.mbeauty.loadsir

/**
 * Distinct small codes, one per page state, starting at 1 so zero never matches a state.
 */
object PageStatusConstants {
    val SUCCESS = 0x0001 // 成功
    val LOADING = 0x0002 // 加载中
    val NETWORK_ERROR = 0x0003 // 网络错误
    val EMPTY = 0x0004 // 空
}
