package com.calsalio.bind.sdk.callback;

import com.calsalio.module.bean.WiFiBean;

/** Told the WiFi the phone is on (SSID and saved password) whenever connectivity changes. */
public interface OnWiFiStateListener {
    void onWiFiChange(WiFiBean wiFiBean);
}
