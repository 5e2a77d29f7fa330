// Plain stand-in for the Flutter embedding (io.flutter), an engine that can't run here:
// the path of the app's Dart bundle.
package io.flutter.embedding.engine.loader;

public class FlutterLoader {
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
