package com.calsalio.h5.sdk.yunmi;

/**
 * The platform a product belongs to.
 */
public interface OnDeviceTypeCallback {

    void deviceType(DeviceType deviceType);
}
