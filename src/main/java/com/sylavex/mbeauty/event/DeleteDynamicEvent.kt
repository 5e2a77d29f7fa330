package com.sylavex.mbeauty.event

/** Community dynamic [dyId] was deleted. */
class DeleteDynamicEvent {
    var dyId = 0
}
