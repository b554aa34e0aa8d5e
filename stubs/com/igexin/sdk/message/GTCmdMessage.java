package com.igexin.sdk.message;

/**
 * Stand-in for the push service's command result: a plain stand-in written for the app's push
 * receiver. Which command (action code) finished.
 */
public class GTCmdMessage {

    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
