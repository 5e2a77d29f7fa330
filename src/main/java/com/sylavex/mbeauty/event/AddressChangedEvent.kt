package com.sylavex.mbeauty.event

/** An address was added, edited or deleted. */
class AddressChangedEvent
