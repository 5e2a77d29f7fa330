/*
 * Groups CaseLibraryCommentBean lists into three nullable lists: reject, pass and auditing.
 */
package com.sylavex.mbeauty.entity

import java.util.ArrayList

/**
 * Any of the three lists may be null, so check before iterating.
 */
data class CaseLibraryCommentTotalBean(
    var reject: ArrayList<CaseLibraryCommentBean>?,
    var pass: ArrayList<CaseLibraryCommentBean>?,
    var auditing: ArrayList<CaseLibraryCommentBean>?
)
