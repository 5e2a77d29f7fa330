/*
 * Holds course id, title, cover image and duration, all as nullable strings.
 */
package com.sylavex.mbeauty.entity

data class CCItemBean(var courseId: String?,var title: String?,var coverImg: String?,var duration: String?)
