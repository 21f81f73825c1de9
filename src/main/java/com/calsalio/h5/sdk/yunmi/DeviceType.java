package com.calsalio.h5.sdk.yunmi;

/**
 * Platforms a product can belong to: this app's own (TORTANEX) or the third party's.
 */
public enum DeviceType {
    TORTANEX,
    YUNMI
}
