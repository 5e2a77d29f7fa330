/*
 * Adds integer navigation codes to BaseLoginViewModel; the activity handles 1 and 2.
 */
package com.sylavex.mbeauty.login

class LoginSelectModeModel : BaseLoginViewModel() {
    companion object {
        val GOTO_MAIN = 1
        val GOTO_BIND_PHONE = 2

        val GOTO_VERIFICATION_WELFARE = 3
    }
}
