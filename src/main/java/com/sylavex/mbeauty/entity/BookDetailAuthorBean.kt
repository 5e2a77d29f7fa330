/*
 * Pairs memCard with authorName. Both are non-null, mutable strings, and the data class compares
 * instances by value.
 */
package com.sylavex.mbeauty.entity

data class BookDetailAuthorBean(var memCard: String, var authorName: String)
