package com.sylavex.mbeauty.tools

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates as the backend writes them ("yyyy-MM-dd HH:mm:ss"), count-downs and play clocks.
 */
object DateUtils {
    private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

    fun getCurrentDateTime(): String = SimpleDateFormat(PATTERN, Locale.CHINA).format(Date())

    /** Milliseconds from [start] to [end]; 0 when either does not parse. */
    fun getTimeDifference(start: String?, end: String?): Long {
        val from = parseDate(start, PATTERN) ?: return 0
        val to = parseDate(end, PATTERN) ?: return 0
        return to.time - from.time
    }

    fun parseDate(text: String?, pattern: String): Date? {
        if (text.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(pattern, Locale.CHINA).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    fun isToday(date: Date?): Boolean {
        date ?: return false
        val day = Calendar.getInstance().apply { time = date }
        val now = Calendar.getInstance()
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }

    /** A play position as "mm:ss", or "h:mm:ss" from an hour on. */
    fun formatClock(ms: Number): String {
        val seconds = ms.toLong() / 1000
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format(Locale.CHINA, "%d:%02d:%02d", h, m, s) else String.format(Locale.CHINA, "%02d:%02d", m, s)
    }
}

/** The same helpers under the name the seckill lists use. */
typealias DateTimeUtils = DateUtils
