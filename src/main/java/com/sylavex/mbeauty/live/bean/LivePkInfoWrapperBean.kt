/*
 * Wraps an optional LivePkInfoBean as data in a BaseEntity subclass, so callers must null-check
 * it.
 */
package com.sylavex.mbeauty.live.bean

import com.evlelor.commonframe.base.BaseEntity

data class LivePkInfoWrapperBean (
    var data: LivePkInfoBean?
) : BaseEntity()
