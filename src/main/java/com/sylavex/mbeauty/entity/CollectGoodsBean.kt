package com.sylavex.mbeauty.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sylavex.mbeauty.entity.business.SylavexGood

/**
 * Multi-item list entry; itemType always reports 3, independent of the type field below.
 */
class CollectGoodsBean : MultiItemEntity {

    override val itemType: Int
        get() = 3

    /**
     * Defaults to 2; nothing shown reads it to choose a view.
     */
    var type  = 2
    var sylavexSeckill: SylavexSeckill? = null
    var sylavexIntegralGoods: SylavexGood? = null
    var sylavexLibrary: SylavexLibrary? = null
}
