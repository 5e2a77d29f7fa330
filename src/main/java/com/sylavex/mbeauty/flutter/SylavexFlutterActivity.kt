package com.sylavex.mbeauty.flutter

import io.flutter.embedding.android.FlutterActivity

/**
 * The app's host for its Flutter pages (the case publish and edit page), opened on an engine that
 * FlutterEngineManager has warmed and cached.
 */
class SylavexFlutterActivity : FlutterActivity() {
    companion object {
        fun withCachedEngine(cachedEngineId: String): FlutterActivity.CachedEngineIntentBuilder =
            FlutterActivity.CachedEngineIntentBuilder(SylavexFlutterActivity::class.java, cachedEngineId)
    }
}
