package com.calsalio.device.logic.bean;

import java.io.Serializable;

/** A user found by account to share a device with. */
public class DeviceShareUserBean implements Serializable {

    private String userId;
    private String userName;
    private String avatar;
}
