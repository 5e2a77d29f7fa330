/*
 * Creates, caches and tears down Flutter engines keyed by an id. addEngineCache builds one shared
 * FlutterEngineGroup from the application context on first use. It then spawns an engine that runs
 * the named Dart entrypoint from the app bundle, attaches the network method channel and stores
 * the engine in the global FlutterEngineCache. removeEngine takes the engine out of the cache and
 * destroys it.
 */
package com.sylavex.mbeauty.flutter.utils

import io.flutter.embedding.engine.dart.DartExecutor
import com.sylavex.mbeauty.utils.AppUtils
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.FlutterEngineGroup

object FlutterEngineManager {

    private var engineGroup: FlutterEngineGroup? = null

    fun addEngineCache(engineId: String, dartEntrypointFunctionName: String) {
        // An id already in the cache returns here, so a repeated call never starts a second engine
        // for that id.
        if (FlutterEngineCache.getInstance().contains(engineId)) {
            return
        }
        if (engineGroup == null) {
            engineGroup = FlutterEngineGroup(AppUtils.applicationContext())
        }
        engineGroup?.let { engineGroup ->
            // entrypoint function inside the app bundle
            val dartEntrypoint = DartExecutor.DartEntrypoint(
                FlutterInjector.instance().flutterLoader().findAppBundlePath(),
                dartEntrypointFunctionName
            )
            val engine = engineGroup.createAndRunEngine(
                AppUtils.applicationContext(),
                dartEntrypoint
            )
            // The channel is registered before the put, so an engine taken from the cache by this
            // id already answers network calls.
            MethodChannelNetwork.initMethodChannel(engine)
            FlutterEngineCache.getInstance().put(engineId, engine)
        }
    }

    fun removeEngine(engineId: String) {
        // Drops the cache entry and destroys its engine; the engine group is kept for later engines.
        val engine = FlutterEngineCache.getInstance().get(engineId)
        FlutterEngineCache.getInstance().remove(engineId)
        engine?.destroy()
    }
}
