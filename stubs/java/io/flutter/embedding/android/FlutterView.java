// Plain stand-in for the Flutter embedding (io.flutter), an engine that can't run here:
// the view an engine would render into; with no engine running it stays blank (transparent or white).
package io.flutter.embedding.android;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterView extends FrameLayout {
    private FlutterEngine engine;

    public FlutterView(Context context) {
        this(context, TransparencyMode.opaque);
    }

    public FlutterView(Context context, TransparencyMode transparencyMode) {
        super(context);
        setBackgroundColor(transparencyMode == TransparencyMode.transparent ? Color.TRANSPARENT : Color.WHITE);
    }

    public void attachToFlutterEngine(FlutterEngine flutterEngine) {
        engine = flutterEngine;
    }

    public void detachFromFlutterEngine() {
        engine = null;
    }

    public FlutterEngine getAttachedFlutterEngine() {
        return engine;
    }
}
