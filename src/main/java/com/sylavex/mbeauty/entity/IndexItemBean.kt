/*
 * Holds a project entry's id, title, order number and selected flag, all nullable.
 */
package com.sylavex.mbeauty.entity

data class IndexItemBean(
    //项目 id
    var id: Int?,
    //项目名称
    var pdtitle: String?,
    //顺序号
    var sqn: Int?,
    //是否被选中
    var isSelect: Boolean?
) {

    /**
     * Leaves sqn and isSelect null when only id and title are known.
     */
    constructor(id: Int?, pdtitle: String?) : this(id, pdtitle, null, null)
}
