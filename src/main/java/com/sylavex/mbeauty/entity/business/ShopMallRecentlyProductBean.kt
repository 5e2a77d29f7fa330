package com.sylavex.mbeauty.entity.business

import com.sylavex.mbeauty.entity.SylavexSeckill

/**
 * sylavexIntegralGoods is required; sylavexSeckill may be null.
 */
data class ShopMallRecentlyProductBean (
    var sylavexIntegralGoods: SylavexIntegralGoods,
    var sylavexSeckill: SylavexSeckill?
)
