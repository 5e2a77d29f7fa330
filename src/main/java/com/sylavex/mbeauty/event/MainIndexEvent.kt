package com.sylavex.mbeauty.event

/** Switches the main screen to tab [tabIndex] and, on the home tab, to page [subTabIndex]. Posted sticky when the main screen may not be up yet. */
class MainIndexEvent {
    var tabIndex = 0
    var subTabIndex = 0
}
