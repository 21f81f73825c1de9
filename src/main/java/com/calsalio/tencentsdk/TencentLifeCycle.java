/*
 * Registers TencentSDK with LibraryService when the application is created; termination does
 * nothing, so the registration is never undone.
 */
package com.calsalio.tencentsdk;

import android.app.Application;

import com.calsalio.sdk.ILibraryLifeCycle;
import com.calsalio.sdk.LibraryService;

public class TencentLifeCycle implements ILibraryLifeCycle {

    @Override
    public void onCreate(Application app) {
        LibraryService.registerService(TencentSDK.class);
    }

    @Override
    public void onTerminate() {

    }

}
