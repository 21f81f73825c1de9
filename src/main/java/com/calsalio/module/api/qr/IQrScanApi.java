/*
 * Contract for starting a QR scan from an activity in two ways, one named for ZXing, with results
 * sent to an OnQrScanApiListener.
 */
package com.calsalio.module.api.qr;

import android.app.Activity;

public interface IQrScanApi {

    void startQrScan(Activity activity, OnQrScanApiListener listener);

    void startQrScanByZxing(Activity activity, OnQrScanApiListener listener);
}
