package com.calsalio.sdk;

import android.app.Application;

/**
 * Start-up hook of an SDK module: LibraryLifeCycleManager calls onCreate from the application's
 * onCreate (the module registers its services with LibraryService there) and onTerminate when the
 * application ends.
 */
public interface IHLifeCycle {
    void onCreate(Application application);

    void onTerminate();
}
