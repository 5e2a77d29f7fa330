/*
 * Mutable data class pairing a poster path with a study day, both declared as non-null strings.
 */
package com.sylavex.mbeauty.entity

data class PosterBashPathsBean(
    var posterBashPath: String,
    var studyDay: String
)
