/*
 * Gathers goods, position blocks, seckill products, swiper recommends, a redpack and categories
 * into one data class.
 */
package com.sylavex.mbeauty.entity.business

import com.sylavex.mbeauty.entity.CateBean
import com.sylavex.mbeauty.entity.SylavexRedpack
import com.sylavex.mbeauty.entity.SylavexSeckillProduct
import com.sylavex.mbeauty.entity.SwriperRecommends
import com.sylavex.mbeauty.entity.SysPositionsDTO

/**
 * Every field but sylavexRedpackReceived is nullable, so callers must handle each block being
 * absent, and copy() shares the same ArrayList instances.
 */
data class ShopMallTopBean(
    var goods: ArrayList<SylavexGood>?,
    var newSysPositionsDTO: ArrayList<ShopMallProductTestUseBean>?,
    var bookSysPositionsDTO: SysPositionsDTO?,
    var publicPraiseSysPositionsDTO: SysPositionsDTO?,
    var list: ArrayList<SylavexSeckillProduct>?,
    var swriperRecommends: SwriperRecommends?,
    var sylavexRedpack: SylavexRedpack?,
    var sylavexRedpackReceived: Int,
    var cateList: ArrayList<CateBean>?
) {
}
