/*
 * Pairs a key with a url; both are required, non-null, mutable strings.
 */
package com.sylavex.mbeauty.entity

data class RrCodeBean(var key: String, var url: String)
