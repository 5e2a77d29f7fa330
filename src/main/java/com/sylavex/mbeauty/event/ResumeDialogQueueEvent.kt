package com.sylavex.mbeauty.event

/** The share screen closed; the main screen goes on with its queued dialogs. */
class ResumeDialogQueueEvent {
    var shareType: String? = null
}
