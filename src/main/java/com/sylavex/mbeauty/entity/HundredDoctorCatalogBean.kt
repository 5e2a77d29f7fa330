package com.sylavex.mbeauty.entity

/**
 * HundredDoctorCatalogBean 列表数据对应的分类目录
 */
data class HundredDoctorCatalogBean(
    var cataId: String, //分类id
    var name: String //分类名称
)
