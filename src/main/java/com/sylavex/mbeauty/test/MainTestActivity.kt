/*
 * Test screen that, on setup, runs a Flutter engine at the Dart entrypoint
 * "showPublishCasePageApp", swaps it into the global FlutterEngineCache under
 * "publishCasePageEngine" after saving whatever engine was there, and opens PaySuccessActivity.
 * button4 shows that cached engine in a FlutterActivity, button3 moves to MainActivityV4 and
 * finishes, and the title bar's left view finishes. onDestroy restores or clears the cache entry,
 * then destroys the engine.
 */
package com.sylavex.mbeauty.test

import android.content.Context
import android.content.Intent
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.busniess.activity.PaySuccessActivity
import com.sylavex.mbeauty.databinding.ActivityMainTestBinding
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.home.MainActivityV4
import io.flutter.FlutterInjector
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import kotlin.LazyThreadSafetyMode

/**
 * 用于测试首页界面
 */
class MainTestActivity:BaseViewBindActivity<ActivityMainTestBinding, BaseViewModel>() {
    override fun enableStatusView(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("测试主页")
        // Reading flutterEngine here creates it, so the Dart entrypoint starts running before any
        // screen shows it.
        flutterEngine.dartExecutor.executeDartEntrypoint(
            DartExecutor.DartEntrypoint(
                FlutterInjector.instance().flutterLoader().findAppBundlePath(), "showPublishCasePageApp"
            )
        )
        // Read before the put so the earlier engine is not lost; it is null when nothing was
        // cached under this id.
        replacedEngine = FlutterEngineCache.getInstance().get("publishCasePageEngine")
        FlutterEngineCache.getInstance().put("publishCasePageEngine", flutterEngine)
        PaySuccessActivity.launchActivity(context,"6657693579331584","")
    }

    private var mFlutterEngine: FlutterEngine? = null
    // The engine that the app cached under "publishCasePageEngine" before this screen put its own;
    // it goes back into the cache when this screen is destroyed.
    private var replacedEngine: FlutterEngine? = null
    /**
     * Created on first access in initView with the activity as context; onDestroy reads the same
     * instance.
     */
    private val flutterEngine: FlutterEngine by lazy(LazyThreadSafetyMode.NONE) { FlutterEngine(this) }
    /**
     * Builds a separate engine at the "jobSearchAndRecruit" entrypoint and caches it under
     * "default_engine_id", replacing any engine already stored there.
     */
    private fun initFlutterEngine():FlutterEngine{
        val  flutterEngine= FlutterEngine(context)
        flutterEngine.dartExecutor.executeDartEntrypoint(
            DartExecutor.DartEntrypoint(
                FlutterInjector.instance().flutterLoader().findAppBundlePath(), "jobSearchAndRecruit"
            )
        )
        val flutterEngineCache = FlutterEngineCache.getInstance()
        val key: String = "default_engine_id"
        flutterEngineCache.put(key, flutterEngine)
        return flutterEngine
    }
    override fun onDestroy() {
        val cache = FlutterEngineCache.getInstance()
        // The identity check leaves the entry alone if something else has replaced it since
        // initView; otherwise the saved engine goes back, or the id is removed when none was
        // saved.
        if (cache.get("publishCasePageEngine") === flutterEngine) {
            replacedEngine?.let { cache.put("publishCasePageEngine", it) } ?: cache.remove("publishCasePageEngine")
        }
        // Destroyed only after the cache step, so the cache does not keep pointing at a destroyed
        // engine.
        flutterEngine.destroy()
        super.onDestroy()
    }
    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }
        binding.button4.setOnClickListener {
            // The engine is looked up by id, so this works only while this screen's engine is in
            // the cache.
            val intent = FlutterActivity.withCachedEngine("publishCasePageEngine").build(context)
            startActivity(intent)
        }
        binding.button3.onClick {
            startActivity(Intent(this,MainActivityV4::class.java))
            finish()
        }
    }
    companion object{
        fun launchActivity(context: Context){
            context.startActivity(Intent(context, MainTestActivity::class.java))
        }
    }
}
