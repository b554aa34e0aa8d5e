package io.flutter.plugin.common;

/**
 * Stand-in for the Flutter engine's method channel: a plain stand-in written from the app's calls.
 * A named channel whose handler answers the method calls that come over the messenger.
 */
public class MethodChannel {

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }

    /**
     * Answers the method calls of a channel.
     */
    public interface MethodCallHandler {

        void onMethodCall(MethodCall call, Result result);
    }

    /**
     * The reply to one method call: exactly one of its methods is called.
     */
    public interface Result {

        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
