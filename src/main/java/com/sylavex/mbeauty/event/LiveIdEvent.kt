package com.sylavex.mbeauty.event

/** A reminder was booked for live [liveId]. */
class LiveIdEvent {
    var liveId = 0
}
