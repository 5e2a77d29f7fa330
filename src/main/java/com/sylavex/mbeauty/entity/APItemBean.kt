/*
 * Pairs a nullable list of id strings with an optional product entity.
 */
package com.sylavex.mbeauty.entity

data class APItemBean(var ids: MutableList<String>?, var entity: ProductEntityBean?)
