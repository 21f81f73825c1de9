/*
 * Receives text lines, such as those a Looper prints around each message it dispatches. It starts
 * the LogMonitor block timer on a dispatch line and cancels it on a finish line.
 */
package com.calsalio.log.block;

import android.util.Printer;

public class AppPrinter implements Printer {

    private static final String START = ">>>>> Dispatching";

    private static final String END = "<<<<< Finished";

    private int monitorDuration = LogMonitor.DEFAULT_DURATION;  //主线程卡顿纪录的时间

    public AppPrinter() {
    }

    public boolean getRecordFrame() {
        return LogMonitor.getInstance().getRecordFrame();
    }

    @Override
    public void println(String x) {
        if (x.startsWith((START))) {
            // Passing the duration here overwrites LogMonitor's static duration on every dispatch.
            LogMonitor.getInstance(monitorDuration).startMonitor();
        }
        if (x.startsWith((END))) {
            LogMonitor.getInstance().removeMonitor();
        }
    }

    public void setBlockMonitorDuration(int duration) {
        // A zero or negative value is ignored, and the previous duration stays.
        if (duration > 0)
            this.monitorDuration = duration;
    }

    public void setRecordFrame(boolean enable) {
        LogMonitor.getInstance().setRecordFrame(enable);
    }

    public AppPrinter(int duration) {
        if (duration > 0)
            this.monitorDuration = duration;
    }
}
