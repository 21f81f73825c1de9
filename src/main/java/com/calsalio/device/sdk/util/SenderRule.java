package com.calsalio.device.sdk.util;

import com.calsalio.device.sdk.callback.ISendRule;
import com.calsalio.device.sdk.callback.OnSendListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Hands data to the send rule one at a time, in the order it came, off the caller's thread. */
public class SenderRule<T> {

    private final ISendRule<T> rule;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "device-sender");
        t.setDaemon(true);
        return t;
    });

    public SenderRule(ISendRule<T> rule) {
        this.rule = rule;
    }

    public void notifyData(final T data, final OnSendListener listener) {
        worker.execute(() -> rule.onSendData(data, listener));
    }
}
