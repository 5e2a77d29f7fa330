/*
 * Wraps a BookCommentBean list in a BaseEntity subclass; data is non-null.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class HomeBookCommentsBeanWrapper(
    var data: ArrayList<BookCommentBean>
) :  BaseEntity()
