package com.calsalio.device.logic.control.callback;

/** A product's own conversion between JSON and the bytes of its BLE commands. */
public interface IDataConverter {
    byte[] convertToBytes(String json);

    String convertToJson(int cmd, byte[] data);
}
