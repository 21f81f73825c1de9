package com.calsalio.device.logic.control.callback;

/** Sends the packets DeviceSendDataStrategy lets through. */
public interface ISendDataStrategyCb<T> {
    void filterData(T data);
}
