package com.calsalio.device.logic.bean;

import java.io.Serializable;

/** A user a device is shared with (authorised). */
public class DeviceAuthUserBean implements Serializable {

    private String userId;
    private String userName;
    private String avatar;
    private String authTime;
}
