/*
 * Pairs one GoldCoinRankBean for the caller with a mutable list of further GoldCoinRankBean
 * entries.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

data class MyGoldCoinRankBean(
    var myRankInfo: GoldCoinRankBean,
    var goldLogList: ArrayList<GoldCoinRankBean>
)
