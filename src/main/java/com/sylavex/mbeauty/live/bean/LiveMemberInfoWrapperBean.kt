/*
 * Wraps a non-null LiveMemberInfoBean as data in a BaseEntity subclass.
 */
package com.sylavex.mbeauty.live.bean

import com.evlelor.commonframe.base.BaseEntity

data class LiveMemberInfoWrapperBean (
    var data: LiveMemberInfoBean
) : BaseEntity()
