// Plain stand-in for the Flutter embedding (io.flutter), an engine that can't run here:
// a screen that shows a cached engine's view.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

/**
 * Shows a blank FlutterView bound to the engine cached under the intent's id, letting subclasses
 * configure that engine first.
 */
public class FlutterActivity extends Activity {
    static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";
    private FlutterEngine flutterEngine;

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterActivity> activityClass;
        private final String cachedEngineId;

        public CachedEngineIntentBuilder(Class<? extends FlutterActivity> activityClass, String engineId) {
            this.activityClass = activityClass;
            this.cachedEngineId = engineId;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass).putExtra(EXTRA_CACHED_ENGINE_ID, cachedEngineId);
        }
    }

    public static CachedEngineIntentBuilder withCachedEngine(String cachedEngineId) {
        return new CachedEngineIntentBuilder(FlutterActivity.class, cachedEngineId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra(EXTRA_CACHED_ENGINE_ID);
        flutterEngine = id == null ? null : FlutterEngineCache.getInstance().get(id);
        // An id missing from the cache yields a fresh engine in this stub, unlike Flutter, which
        // throws IllegalStateException.
        if (flutterEngine == null) flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
        FlutterView view = new FlutterView(this);
        view.attachToFlutterEngine(flutterEngine);
        setContentView(view);
    }

    /** Called once the engine is at hand, before the view shows. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
