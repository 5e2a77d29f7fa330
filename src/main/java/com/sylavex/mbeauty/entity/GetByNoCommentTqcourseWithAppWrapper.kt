/*
 * Wraps one GetByNoCommentTqcourseWithApp payload in a reassignable, non-null data property.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

data class GetByNoCommentTqcourseWithAppWrapper(
    var data: GetByNoCommentTqcourseWithApp
) : BaseEntity()
