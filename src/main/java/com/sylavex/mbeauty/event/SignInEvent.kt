package com.sylavex.mbeauty.event

/** The user signed in for the day. */
class SignInEvent
