/*
 * Turns Android connectivity broadcasts into an RxJava Observable of connected or not-connected
 * flags. Each subscription registers its own receiver and unregisters it when that subscriber
 * unsubscribes.
 */
package com.calsalio.bind.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import rx.Observable;
import rx.subscriptions.Subscriptions;

public class RxBroadcastReceiver {

    /**
     * Emits whether the phone is connected each time connectivity changes, from subscription
     * until unsubscribe (the receiver is unregistered then).
     */
    public static Observable<Boolean> fromConnectivityManager(final Context context) {
        return Observable.create(subscriber -> {
            // The application context is used for both registering and unregistering, so the
            // receiver does not keep the caller's Activity alive and both calls go to the same
            // context.
            final Context app = context.getApplicationContext();
            final BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
                    // A missing ConnectivityManager or no active network emits false rather than
                    // an error, so the stream only ends on unsubscribe.
                    subscriber.onNext(info != null && info.isConnected());
                }
            };
            app.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            subscriber.add(Subscriptions.create(() -> app.unregisterReceiver(receiver)));
        });
    }
}
