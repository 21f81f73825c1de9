package com.calsalio.bluetoothbase.common;

import com.calsalio.bluetoothbase.callback.IBleCallback;

/**
 * A callback registered with ViseBluetooth, tagged with the characteristic or descriptor it
 * listens on and the kind of event (DataType) it wants.
 */
public class CallbackWrapper {
    private IBleCallback callback;
    private Object tag;
    private DataType type = DataType.OUT;

    public IBleCallback getCallback() {
        return callback;
    }

    public CallbackWrapper setCallback(IBleCallback callback) {
        this.callback = callback;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public CallbackWrapper setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public DataType getType() {
        return type;
    }

    public CallbackWrapper setType(DataType type) {
        this.type = type;
        return this;
    }
}
