/*
 * Process-wide singleton holding the app-supplied location provider for pages; callers reach it
 * through getInstance and read or replace the provider.
 */
package com.calsalio.h5.sdk.manager;

import com.calsalio.h5.sdk.callback.IUserLocationInterface;

/**
 * Holds what the app provides to app-level pages, such as its own location provider.
 */
public class AppJsNativeManager {

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile AppJsNativeManager instance;
    /**
     * Null until the app sets one; passing null clears it again.
     */
    private IUserLocationInterface userLocationInterface;

    public static AppJsNativeManager getInstance() {
        if (instance == null) {
            synchronized (AppJsNativeManager.class) {
                if (instance == null) {
                    instance = new AppJsNativeManager();
                }
            }
        }
        return instance;
    }

    public IUserLocationInterface getUserLocationInterface() {
        return userLocationInterface;
    }

    public void setUserLocationInterface(IUserLocationInterface userLocationInterface) {
        this.userLocationInterface = userLocationInterface;
    }
}
