package com.calsalio.bind.sdk.qrcode.bean;

import java.io.Serializable;

/**
 * A decoded QR code: the kind (command: 0 old format, 1 new format, 2 taken by an interceptor,
 * 3 custom decoder), what it decoded to, and the scanned text.
 */
public class HeTQrResultBean implements Serializable {

    private int command;
    private Object data;
    private String qrCode;

    public HeTQrResultBean() {
    }

    public HeTQrResultBean(int command, Object data) {
        this.command = command;
        this.data = data;
    }

    public int getCommand() {
        return command;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
