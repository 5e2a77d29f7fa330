/*
 * Pairs a contentUrl with a tqId. Both are non-null, mutable strings.
 */
package com.sylavex.mbeauty.entity

data class BookDetailAudioBean(var contentUrl: String, var tqId: String)
