package com.igexin.sdk;

/**
 * Stand-in for the push service's debug logger interface: a plain stand-in written from the app's
 * calls. Receives the push stand-in's log lines.
 */
public interface IUserLoggerInterface {

    void log(String s);
}
