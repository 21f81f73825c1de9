package com.calsalio.device.logic.control.bean;

import com.calsalio.device.logic.control.callback.ICtrlCallback;

/** A packet waiting to be sent: JSON or ready data, its command type and the callback for the result. */
public class SendPacketData<T> {

    private final String json;
    private final ICtrlCallback callback;
    private int type;
    private T data;

    public SendPacketData(String json, ICtrlCallback callback) {
        this.json = json;
        this.callback = callback;
    }

    public String getJson() {
        return json;
    }

    public ICtrlCallback getCallback() {
        return callback;
    }

    public int getType() {
        return type;
    }

    public SendPacketData<T> setType(int type) {
        this.type = type;
        return this;
    }

    public T getData() {
        return data;
    }

    public SendPacketData<T> setData(T data) {
        this.data = data;
        return this;
    }
}
