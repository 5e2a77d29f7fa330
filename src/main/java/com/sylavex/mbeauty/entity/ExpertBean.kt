/*
 * Holds one row of a sectioned list: a row counts as a header only when realIsHeader is true, and
 * that flag decides which item type it reports.
 */
package com.sylavex.mbeauty.entity

import com.chad.library.adapter.base.entity.SectionEntity

import java.util.ArrayList

class ExpertBean : SectionEntity {
    var list: ArrayList<ExpertTagBean>? = null

    var tableList: ArrayList<TableTagBean>? = null

    //更新时间
    var groupName: String = ""

    var id: Int = 0

    //0是未关注，1是已关注
    var isFollow: Int = 0

    //图片
    var memCard: String? = null

    //图片
    var memRealImg: String? = null

    //名字
    var memTitle: String? = null

    //名字
    var memUsername: String? = null

    //播放量
    var period: Int = 0

    //订阅数
    var purchasedMembers: Int = 0

    //是否是头布局
    var realIsHeader = false

    // 头布局固定返回 -99，否则返回 realItemType
    override val itemType: Int
        get() {
            return if (isHeader) {
                -99
            } else {
                realItemType
            }
        }

    /**
     * Non-header rows report -100 until a caller sets a type; a header reports -99 whatever this
     * holds.
     */
    var realItemType = -100

    /**
     * Reads realIsHeader, so changing that flag also changes itemType.
     */
    override val isHeader: Boolean
        get() = realIsHeader

}
