package com.sylavex.mbeauty.event

/** Closes the search entry screen. */
class SearchPrePoseEvent
