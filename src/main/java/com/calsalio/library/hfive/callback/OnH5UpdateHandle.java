package com.calsalio.library.hfive.callback;

import android.app.Activity;

/**
 * Handed out with a new plug-in version: startUpdate() fetches it; activity is the page that asks.
 */
public abstract class OnH5UpdateHandle {
    private Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public abstract void startUpdate();
}
