package com.sylavex.mbeauty.tools

/**
 * Mainland mobile numbers: 11 digits starting with 1 (the three names are the same check).
 */
object PhoneFormatChecker {
    private val PHONE = Regex("^1\\d{10}$")

    fun isPhoneNumber(phone: String?) = phone != null && PHONE.matches(phone)
    fun isValid(phone: String?) = isPhoneNumber(phone)
    fun isValidPhone(phone: String?) = isPhoneNumber(phone)
}
