package com.sylavex.mbeauty.event

/** [count] more sign-ups for trial product [id]. */
class ProductEnrollEvent {
    var id = 0
    var count = 0
}
