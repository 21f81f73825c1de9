package com.calsalio.nordicupgrade.bletask;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calsalio.nordicupgrade.bean.BleMessage;
import com.calsalio.nordicupgrade.callback.IBleResponse;

/**
 * One step of preparing a Nordic DFU. work() starts it; it ends with exactly one finish or fail
 * message to the response, or with a fail message when it has not ended within its time limit.
 */
public abstract class BaseBleTask {
    public static final int TIME_OUT = 10 * 1000;

    protected final Context context;
    protected final IBleResponse response;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private boolean done;

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            fail("time out");
        }
    };

    public BaseBleTask(Context context, IBleResponse response) {
        this.context = context;
        this.response = response;
    }

    public void work() {
        done = false;
        handler.postDelayed(timeout, getTimeout());
        if (response != null) {
            response.onStartMessage(new BleMessage(this));
        }
        doWork();
    }

    protected int getTimeout() {
        return TIME_OUT;
    }

    protected abstract void doWork();

    /**
     * Undo whatever doWork set up (observers, scans).
     */
    protected void cleanUp() {
    }

    protected void finish(String description) {
        if (done) {
            return;
        }
        done = true;
        handler.removeCallbacks(timeout);
        cleanUp();
        if (response != null) {
            response.onFinishMessage(new BleMessage(description, this));
        }
    }

    protected void fail(String description) {
        if (done) {
            return;
        }
        done = true;
        handler.removeCallbacks(timeout);
        cleanUp();
        if (response != null) {
            response.onFailMessage(new BleMessage(description, this));
        }
    }
}
