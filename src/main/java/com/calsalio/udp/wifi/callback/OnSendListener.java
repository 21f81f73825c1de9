package com.calsalio.udp.wifi.callback;

/** Result of a packet sent to a LAN device: success once the device answers the frame. */
public interface OnSendListener {
    void onSendSucess(int sendId, Object tag);

    void onSendFailed(int sendId, Object tag, Throwable e);
}
