/*
 * Carries a single action string that identifies a screen event.
 */
package com.sylavex.mbeauty.event

class ScreenActionEvent(val action: String)
