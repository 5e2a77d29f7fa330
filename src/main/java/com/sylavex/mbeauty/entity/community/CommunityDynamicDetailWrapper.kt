/*
 * Wraps one RecommendDataBean as the mutable data payload of a BaseEntity.
 */
package com.sylavex.mbeauty.entity.community

import com.evlelor.commonframe.base.BaseEntity

data class CommunityDynamicDetailWrapper (var data: RecommendDataBean) : BaseEntity()
