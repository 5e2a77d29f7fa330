/*
 * Carries a nullable list of SylavexTqcourse items inside a BaseEntity subclass.
 */
package com.sylavex.mbeauty.entity

import com.evlelor.commonframe.base.BaseEntity

import java.util.ArrayList

data class SylavexTqcourseWrapper(
    var data: ArrayList<SylavexTqcourse>?
) : BaseEntity()
