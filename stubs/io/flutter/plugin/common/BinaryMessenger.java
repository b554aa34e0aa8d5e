package io.flutter.plugin.common;

/**
 * Stand-in for the Flutter engine's messenger between Dart and the app: a plain stand-in written
 * from the app's calls. No Dart runs here, so messages are method calls handed over as objects:
 * channels register their handler by name, and send delivers a call to it as Dart would.
 */
public interface BinaryMessenger {

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /**
     * Delivers call to the handler of channel, which answers through result; a channel with no
     * handler answers notImplemented.
     */
    void send(String channel, MethodCall call, MethodChannel.Result result);
}
