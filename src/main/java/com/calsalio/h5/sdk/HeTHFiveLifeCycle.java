/*
 * Extends the download lifecycle so that, after the parent registers its service and login
 * handling, HeTHFiveSDK is also registered and the H5 SDK base manager is initialised with the
 * application and appSign.
 */
package com.calsalio.h5.sdk;

import android.app.Application;
import android.text.TextUtils;

import com.calsalio.h5.sdk.biz.HetH5SdkBaseManager;
import com.calsalio.log.Logc;
import com.calsalio.sdk.LibraryService;

public class HeTHFiveLifeCycle extends HFiveDownLifeCycle {

    public HeTHFiveLifeCycle(String appSign) {
        super(appSign);
    }

    @Override
    public void onCreate(Application application) {
        super.onCreate(application);
        LibraryService.registerService(HeTHFiveSDK.class);
        // An empty or null appSign aborts start-up, after both services were already registered.
        if (TextUtils.isEmpty(appSign)) {
            throw new IllegalArgumentException("appSign is null");
        }
        Logc.i("appSign:" + appSign);
        HetH5SdkBaseManager.getInstance().inith5Sdk(application, appSign);

    }

    @Override
    public void onTerminate() {
    }
}
