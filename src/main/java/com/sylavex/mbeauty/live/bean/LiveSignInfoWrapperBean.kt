/*
 * Wraps an optional LiveSignInfoBean as data in a BaseEntity subclass; callers must handle null.
 */
package com.sylavex.mbeauty.live.bean

import com.evlelor.commonframe.base.BaseEntity

data class LiveSignInfoWrapperBean (
    var data: LiveSignInfoBean?
) : BaseEntity()
