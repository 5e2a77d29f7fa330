package com.sylavex.mbeauty.event

/** Nothing plays any more (the float player was closed). */
class ClearPlayingCourseEvent
