package com.calsalio.bind.bean;

import java.io.Serializable;

/** The server's answer to a device authorisation. */
public class RouterBean implements Serializable {

    private String deviceId;
    private String macAddress;
}
