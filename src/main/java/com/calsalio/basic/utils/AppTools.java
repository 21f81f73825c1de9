/*
 * Static wrappers that build an explicit Intent to the target class, copy the optional bundle's
 * extras into it and start it from the given activity.
 */
package com.calsalio.basic.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starting another activity, optionally closing the current one.
 */
public class AppTools {

    public static void startForwardActivity(Activity from, Class<?> target, boolean closeSelf) {
        startForwardActivity(from, target, null, closeSelf);
    }

    public static void startForwardActivity(Activity from, Class<?> target, Bundle bundle, boolean closeSelf) {
        Intent intent = new Intent(from, target);
        if (bundle != null) intent.putExtras(bundle);
        from.startActivity(intent);
        // finish runs after startActivity, so the new screen is already requested when this one
        // closes; passing true drops the current activity from the back stack.
        if (closeSelf) from.finish();
    }

    public static void startForResultActivity(Activity from, Class<?> target, int requestCode, Bundle bundle, boolean closeSelf) {
        Intent intent = new Intent(from, target);
        if (bundle != null) intent.putExtras(bundle);
        from.startActivityForResult(intent, requestCode);
        if (closeSelf) from.finish();
    }
}
