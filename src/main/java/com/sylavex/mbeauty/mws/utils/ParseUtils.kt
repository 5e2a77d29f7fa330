/*
 * Parses a nullable string to Int, falling back to the default (zero unless given) when empty or
 * unparseable.
 */
package com.sylavex.mbeauty.mws.utils

/**
 * @descΨ参数处理工具类
 */
object ParseUtils {

    fun parseInt(data: String?, defaultData: Int = 0): Int {
        var result = defaultData
            if (!data.isNullOrEmpty()) {
                try {
                    result = data.toInt()
                } catch (e: Exception) {
                }
            }
        return result
    }
}
