package com.sylavex.mbeauty.entity

import java.util.ArrayList

/**
 * @Description: 百名医生首页信息bean
 */
data class HundredDoctorMainBean(
    //百名医生数据内容
    var detailBean: HundredDoctorDataBean,
    //操作列表
    var catalogList: ArrayList<HundredDoctorCatalogBean>,
    //轮播图列表
    var adList: ArrayList<AdBean>
)
