/*
 * Wraps a list of DynamicComment items as the data payload of a BaseEntity.
 */
package com.sylavex.mbeauty.entity.community

import com.evlelor.commonframe.base.BaseEntity

data class CommunityDynamicDetailCommentsWrapper(var data: ArrayList<DynamicComment>):BaseEntity()
