/*
 * Pairs one SylavexSeckill with one SylavexLibrary; neither may be null.
 */
package com.sylavex.mbeauty.entity

data class SylavexSeckillDataBean(
    var sylavexSeckill: SylavexSeckill,
    var sylavexLibrary: SylavexLibrary
)
