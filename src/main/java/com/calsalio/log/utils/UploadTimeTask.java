package com.calsalio.log.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs a task every period milliseconds on its own timer thread, from start() until stop().
 */
public class UploadTimeTask {
    private final long period;
    private final TimerTask task;
    private Timer timer;

    public UploadTimeTask(long period, TimerTask task) {
        this.period = period;
        this.task = task;
    }

    public void start() {
        stop();
        timer = new Timer("UploadTimeTask", true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                task.run();
            }
        }, period, period);
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
