package com.sylavex.mbeauty.event

import com.evlelor.commonframe.base.VersionUpdateResponse

/** The answer of the version check; [response] is null when there is no update. */
class VersionUpdateEvent {
    var response: VersionUpdateResponse? = null
    var showToast = false
}
