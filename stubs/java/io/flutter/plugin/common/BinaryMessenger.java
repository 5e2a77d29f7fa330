// Plain stand-in for the Flutter embedding (io.flutter), an engine that can't run here:
// carries channel messages between the app and Dart.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Delivers a call to Dart; with no Dart running here, nothing answers it. */
    void send(String channel, MethodCall call, MethodChannel.Result callback);

    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
