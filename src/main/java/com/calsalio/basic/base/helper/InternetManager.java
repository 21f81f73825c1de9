/*
 * Holds a single context and receiver pair as a lazily built singleton; setReceiver replaces an
 * earlier pair without unregistering it, and release unregisters the current pair, then forgets
 * it.
 */
package com.calsalio.basic.base.helper;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * Keeps the connectivity receiver a module registered, so AppDelegate.onTerminate can release it.
 */
public class InternetManager {
    private static volatile InternetManager instance;
    private Context context;
    private BroadcastReceiver receiver;

    public static InternetManager getInstnce() {
        if (instance == null) {
            synchronized (InternetManager.class) {
                if (instance == null) {
                    instance = new InternetManager();
                }
            }
        }
        return instance;
    }

    public void setReceiver(Context context, BroadcastReceiver receiver) {
        this.context = context;
        this.receiver = receiver;
    }

    public void release() {
        if (context != null && receiver != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered.
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // not registered any more
            }
        }
        // Cleared even when unregistering failed, so a later release does nothing.
        context = null;
        receiver = null;
    }
}
