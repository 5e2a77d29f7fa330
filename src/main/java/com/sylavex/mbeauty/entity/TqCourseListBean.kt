/*
 * Holds one reassignable, non-null ArrayList of SylavexTqcourse entries.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

data class TqCourseListBean (var list: ArrayList<SylavexTqcourse>)
