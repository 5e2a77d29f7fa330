package com.sylavex.mbeauty.event

/** Buy the academy (学院) the open course belongs to. */
class BuyXueYuanEvent
