package com.calsalio.bind.sdk.qrcode.bean;

import java.io.Serializable;

/** The "param" JSON of a new-format device QR code: a = product id, m = MAC, i = IMEI. */
public class QrCodeBean implements Serializable {

    private int a;
    private String m;
    private String i;

    public int getA() {
        return a;
    }

    public String getM() {
        return m;
    }

    public String getI() {
        return i;
    }
}
