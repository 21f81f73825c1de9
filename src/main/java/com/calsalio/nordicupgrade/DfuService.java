package com.calsalio.nordicupgrade;

import android.app.Activity;
import android.content.Intent;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * The Nordic DFU library's upload service, as the library requires each app to declare it.
 * Tapping its notification opens the app's launcher activity.
 */
public class DfuService extends DfuBaseService {

    @SuppressWarnings("unchecked")
    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        try {
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch != null && launch.getComponent() != null) {
                return (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            }
        } catch (Exception ignored) {
        }
        return Activity.class;
    }

    @Override
    protected boolean isDebug() {
        return false;
    }
}
