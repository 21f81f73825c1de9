package com.calsalio.bind.bean;

import java.io.Serializable;

/** Whether a device (by product and physical address) is bound, and to whom. */
public class BindStatusBean implements Serializable {

    private int bindStatus;
    private String deviceId;
    private String userAccount;
}
