package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Stand-in for the push service's receiver base class: a plain stand-in written from the app's
 * calls. The app's receiver extends it and is registered in the manifest with an intent filter for
 * ACTION_PUSH_SERVICE; PushManager starts it with the install's client id in EXTRA_CLIENT_ID, and
 * onHandleIntent passes that to onReceiveClientId. The other callbacks do nothing unless
 * overridden; this stand-in has no server to deliver messages, notifications or commands.
 */
public abstract class GTIntentService extends IntentService {

    /** The action the app's receiver answers in its manifest intent filter. */
    public static final String ACTION_PUSH_SERVICE = "com.igexin.sdk.action.PushService";
    /** Extra holding the client id handed to the receiver. */
    public static final String EXTRA_CLIENT_ID = "com.igexin.sdk.extra.CLIENT_ID";

    public GTIntentService() {
        super("GTIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String clientId = intent.getStringExtra(EXTRA_CLIENT_ID);
        if (clientId != null) {
            onReceiveClientId(this, clientId);
        }
    }

    public void onReceiveServicePid(Context context, int pid) {
    }

    public void onReceiveClientId(Context context, String clientid) {
    }

    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    }

    public void onReceiveOnlineState(Context context, boolean online) {
    }

    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }
}
