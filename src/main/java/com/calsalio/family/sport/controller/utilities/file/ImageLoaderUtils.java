/*
 * Decides whether a context may still start an image request: an Activity, given directly or as
 * the base of a ContextWrapper, is rejected once it is finishing or destroyed, and any other
 * context is accepted.
 */
package com.calsalio.family.sport.controller.utilities.file;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    /**
     * Only one wrapper layer is unwrapped, so an Activity nested deeper falls through to true.
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return !isDestroy(activity);
            }
        }
        return true;
    }

    private static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
