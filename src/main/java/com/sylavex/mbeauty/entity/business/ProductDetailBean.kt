/*
 * Bundles a SylavexGood with related courses, comments, supplier, seckill and goods.
 */
package com.sylavex.mbeauty.entity.business

import com.sylavex.mbeauty.entity.BookCommentBean
import com.sylavex.mbeauty.entity.SylavexSeckill
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.entity.Supplier

/**
 * Only bylbGoldCount and commonCount have defaults, 0 and "0"; the five fields after details may
 * be null.
 */
data class ProductDetailBean(

    var bylbGoldCount: Int=0,

    var isCollect:Int,

    var commonCount:String="0",

    var details: SylavexGood,

    var courseList:ArrayList<SylavexTqcourse>?,
    var commentsList:ArrayList<BookCommentBean>?,
    var supplier: Supplier?,
    var seckill:SylavexSeckill?,
    var goods:ArrayList<SylavexGood>?
)
