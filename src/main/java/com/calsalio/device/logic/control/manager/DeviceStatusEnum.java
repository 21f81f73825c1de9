package com.calsalio.device.logic.control.manager;

/** A device's online state as DeviceBean.onlineStatus carries it: 1 online (cloud), 2 offline, 3 online on the LAN. */
public enum DeviceStatusEnum {
    SERVER_ONLINE(1),
    OFFLINE(2),
    UDP_ONLINE(3);

    private final int status;

    DeviceStatusEnum(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
