/*
 * Groups nullable recommends and info with a non-null viewList of LiveZqItemFormatBean.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

data class LiveZqBean(
    var recommends: ArrayList<AdBean>?,
    var info: HomeLiveItemBean?,
    var viewList: ArrayList<LiveZqItemFormatBean>
) {

}
