/*
 * Keeps one shared PushManager that gives the install a client id and starts each of the app's
 * GTIntentService receivers with it; setDebugLogger sends its log lines to the app's logger
 * instead of Logcat.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the push service's PushManager: a plain stand-in written from the app's calls.
 * There is no push server here. initialize gives this install a client id (a random UUID kept in
 * the SharedPreferences "getui_standin") and hands it to the app's receiver: every service of the
 * app that answers GTIntentService.ACTION_PUSH_SERVICE and extends GTIntentService is started with
 * the id in GTIntentService.EXTRA_CLIENT_ID.
 */
public class PushManager {

    private static final String TAG = "PushManager";
    private static final String PREFS = "getui_standin";
    private static final String KEY_CLIENT_ID = "client_id";
    private static final PushManager INSTANCE = new PushManager();

    private volatile IUserLoggerInterface logger;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String clientId = clientId(app);
        log("initialize: client id " + clientId);
        Intent query = new Intent(GTIntentService.ACTION_PUSH_SERVICE).setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(query, 0);
        for (ResolveInfo info : services) {
            if (info.serviceInfo == null || !isReceiver(info.serviceInfo.name)) {
                continue;
            }
            Intent intent = new Intent(GTIntentService.ACTION_PUSH_SERVICE)
                    .setClassName(info.serviceInfo.packageName, info.serviceInfo.name)
                    .putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId);
            try {
                app.startService(intent);
                log("client id sent to " + info.serviceInfo.name);
            } catch (RuntimeException e) {
                log("could not start " + info.serviceInfo.name + ": " + e);
            }
        }
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    /**
     * Unlike the Getui SDK, which gets the client id from its push servers, this stub makes a
     * random UUID once and keeps it in SharedPreferences, so every later initialize sends the same
     * id.
     */
    private static String clientId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        synchronized (INSTANCE) {
            String clientId = prefs.getString(KEY_CLIENT_ID, null);
            if (clientId == null) {
                clientId = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_CLIENT_ID, clientId).apply();
            }
            return clientId;
        }
    }

    private static boolean isReceiver(String className) {
        try {
            return GTIntentService.class.isAssignableFrom(Class.forName(className, false, PushManager.class.getClassLoader()));
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    private void log(String message) {
        IUserLoggerInterface current = logger;
        if (current != null) {
            current.log(message);
        } else {
            Log.d(TAG, message);
        }
    }
}
