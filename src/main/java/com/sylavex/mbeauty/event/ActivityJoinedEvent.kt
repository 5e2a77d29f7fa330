package com.sylavex.mbeauty.event

/** The user has joined a gift activity (free course). */
class ActivityJoinedEvent
