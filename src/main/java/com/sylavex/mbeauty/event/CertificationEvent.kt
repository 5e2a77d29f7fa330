package com.sylavex.mbeauty.event

/** The user has sent a certification. */
class CertificationEvent
