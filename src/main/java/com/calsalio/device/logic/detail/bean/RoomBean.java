package com.calsalio.device.logic.detail.bean;

import java.io.Serializable;

/** A room of a family's house a device can be placed in. */
public class RoomBean implements Serializable {

    private String roomId;
    private String roomName;
}
