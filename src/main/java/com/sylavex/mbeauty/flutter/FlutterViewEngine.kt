package com.sylavex.mbeauty.flutter

import android.app.Activity
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine

/**
 * Joins a FlutterView that sits inside an ordinary screen (a dialog, a fragment) to an engine that
 * outlives it: the view is attached to the engine while both the view and an activity are present.
 */
class FlutterViewEngine(val engine: FlutterEngine) {

    private var activity: Activity? = null
    private var flutterView: FlutterView? = null

    fun attachToActivity(activity: Activity) {
        this.activity = activity
        hookActivityAndView()
    }

    fun detachActivity() {
        unhookActivityAndView()
        activity = null
    }

    fun attachFlutterView(flutterView: FlutterView) {
        this.flutterView = flutterView
        hookActivityAndView()
    }

    fun detachFlutterView() {
        unhookActivityAndView()
        flutterView = null
    }

    private fun hookActivityAndView() {
        if (activity == null) return
        flutterView?.attachToFlutterEngine(engine)
    }

    private fun unhookActivityAndView() {
        flutterView?.detachFromFlutterEngine()
    }
}
