/*
 * Groups two integer counts with a non-null list of ByrecordListItemBean records.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

data class ByDataBean(var byysCount: Int, var bycourseTotalCount: Int, var byrecordList: ArrayList<ByrecordListItemBean>)
