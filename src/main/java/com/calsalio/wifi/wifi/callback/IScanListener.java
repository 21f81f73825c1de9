/*
 * Callback that receives a whole list of Wi-Fi scan results at once.
 */
package com.calsalio.wifi.wifi.callback;

import android.net.wifi.ScanResult;

import java.util.List;

public interface IScanListener {
    void onScanResult(List<ScanResult> scanResultList);
}
