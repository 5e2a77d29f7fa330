package com.sylavex.mbeauty.event

/** The follow state ([focus] 1 followed, 0 not) of member [memCard] changed. */
class FocusEvent {
    var focus = 0
    var memCard: String? = null
}
