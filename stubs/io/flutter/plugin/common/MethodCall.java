package io.flutter.plugin.common;

/**
 * Stand-in for the Flutter engine's method call: a plain stand-in written from the app's calls.
 * The name of the method Dart called and its argument.
 */
public final class MethodCall {

    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
