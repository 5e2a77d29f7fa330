/*
 * Pairs an integer content type with a content URL that may be null.
 */
package com.sylavex.mbeauty.entity

data class BookDetailTopImage(var contentType: Int, var contentUrl: String?)
