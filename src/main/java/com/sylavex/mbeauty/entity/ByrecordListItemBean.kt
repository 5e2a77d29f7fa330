/*
 * Holds a name and a content string, and either may be null.
 */
package com.sylavex.mbeauty.entity

data class ByrecordListItemBean(var name: String?, var content: String?)
