/*
 * Wraps a nullable, reassignable list of strings, so callers must handle data being null.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class FindAPPAlertWithBaiyiWrapper(
    var data: ArrayList<String>?
) : BaseEntity()
