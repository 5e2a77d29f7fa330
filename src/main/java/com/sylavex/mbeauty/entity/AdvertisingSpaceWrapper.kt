package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

/**
 * @param data advertisement
 */
data class AdvertisingSpaceWrapper(var data: SwriperRecommends?) : BaseEntity()
