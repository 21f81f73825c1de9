package com.calsalio.device.logic.control.callback;

/** A product's own conversion between JSON and the bytes its WiFi packets carry. */
public interface IDataConver {
    byte[] toConfigBytes(String json);

    String toConfigJson(byte[] data);

    String toRunJson(byte[] data);

    String toErrorJson(byte[] data);
}
