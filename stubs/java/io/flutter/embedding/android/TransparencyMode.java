// Plain stand-in for the Flutter embedding (io.flutter), an engine that can't run here:
// whether a Flutter view is see-through.
package io.flutter.embedding.android;

public enum TransparencyMode {
    opaque, transparent
}
