/*
 * Serializable generic holder pairing an integer command code with a payload of type T. The
 * no-argument constructor leaves cmd at 0 and data null. Java serialization succeeds only when the
 * payload is serializable too.
 */
package com.calsalio.device.sdk.bean;

import java.io.Serializable;

public class DevBleData<T> implements Serializable {

    public DevBleData() {}

    /**
     * 返回数据类型
     */
    private int cmd;
    /**
     * 返回类型对应的数据实体
     */
    private T data;

    public int getCmd() {
        return cmd;
    }

    public T getData() {
        return data;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints the payload through its own toString, or "null".
        return "DevBleData{" +
                "cmd=" + cmd +
                ", data=" + data +
                '}';
    }

    public DevBleData(int cmd, T data) {
        this.cmd = cmd;
        this.data = data;
    }
}
