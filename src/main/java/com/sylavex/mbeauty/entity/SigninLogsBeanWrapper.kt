/*
 * Wraps a reassignable SigninLogsBean list that may be null, so readers must null-check data.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class SigninLogsBeanWrapper(var data: ArrayList<SigninLogsBean>?) : BaseEntity()
