/*
 * Pairs a required sign-in index bean with an optional list of course DTOs.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

data class MainSignInBean(
    val signInIndexBean: SigninIndexBean,
    val goldCoinList: ArrayList<SylavexTqcourseDTO>?
)
