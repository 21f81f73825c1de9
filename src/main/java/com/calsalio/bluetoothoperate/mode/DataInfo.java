package com.calsalio.bluetoothoperate.mode;

/**
 * One packet (at most 20 bytes) of a frame being sent, or received.
 */
public class DataInfo {
    public enum DataType {
        SEND,
        RECEIVE
    }

    private byte[] data;
    private DataType dataType = DataType.SEND;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public DataType getDataType() {
        return dataType;
    }

    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }
}
