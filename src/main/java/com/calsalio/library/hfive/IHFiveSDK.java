package com.calsalio.library.hfive;

/**
 * A downloaded H5 plug-in, ready to open in the control page that fits the device.
 */
public interface IHFiveSDK<T> {
    void startBle3AControlActivity();

    void startGatewayActivity();

    void startMsgActivity();

    void startNBControlActivity();

    void startPollWiFiControlActivity();

    void startWiFiControlActivity();

    void startZigbeeControlActivity();

    T getDownBean();
}
