package com.sylavex.mbeauty.event

/** A change in the downloads (the cache dialog counts them again). */
class EventMessage
