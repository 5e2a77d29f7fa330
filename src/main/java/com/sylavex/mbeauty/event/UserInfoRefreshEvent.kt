package com.sylavex.mbeauty.event

/** The stored user info changed. */
class UserInfoRefreshEvent
