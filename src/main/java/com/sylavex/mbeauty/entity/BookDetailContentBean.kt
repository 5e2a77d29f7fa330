/*
 * Holds one mutable, non-null content URL string in a data class.
 */
package com.sylavex.mbeauty.entity

data class BookDetailContentBean(var contentUrl: String)
