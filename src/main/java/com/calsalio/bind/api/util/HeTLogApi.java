/*
 * Implements the module log interface. Messages go to Logc, text uploads go through LogApi, and
 * upload() starts HeTLogIntentService with the application context.
 */
package com.calsalio.bind.api.util;

import com.calsalio.basic.AppDelegate;
import com.calsalio.bind.service.HeTLogIntentService;
import com.calsalio.log.Logc;
import com.calsalio.module.api.log.IHeTLogApi;

/** The module log service: writes through Logc and uploads through the log service. */
public class HeTLogApi implements IHeTLogApi {

    @Override
    public void uploadString(String logFileString) {
        LogApi.uploadString(logFileString);
    }

    @Override
    public void v(String msg) {
        // v has no level of its own here and writes through Logc.d, the same as d.
        Logc.d(msg);
    }

    @Override
    public void i(String msg) {
        Logc.i(msg);
    }

    @Override
    public void d(String msg) {
        Logc.d(msg);
    }

    @Override
    public void e(String msg) {
        Logc.e(msg);
    }

    @Override
    public void w(String msg) {
        Logc.w(msg);
    }

    @Override
    public void upload() {
        HeTLogIntentService.startService(AppDelegate.getAppContext());
    }
}
