package com.sylavex.mbeauty.event

/** Case [id] was deleted. */
class CaseDeletedEvent {
    var id = 0
}
