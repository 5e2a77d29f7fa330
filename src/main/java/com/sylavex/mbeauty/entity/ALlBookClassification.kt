/*
 * Pairs a nullable book classification list with nullable swiper recommendations.
 */
package com.sylavex.mbeauty.entity

data class ALlBookClassification(var kindList: ArrayList<BookClassificationBean>?, var swriperRecommends: SwriperRecommends?)
