/*
 * Holds a non-null name and an integer noRead value.
 */
package com.sylavex.mbeauty.entity

data class CaseLibraryByReplyBean(var name: String,var noRead: Int)
