/*
 * Gets the LE scanner from the system Bluetooth service and runs an unfiltered scan, checking each
 * result's name. The first match ends the task through BaseBleTask.finish, whose one-shot flag
 * ignores later matches. The cleanUp that finish or fail runs stops the scan. When nothing
 * matches, the base class's ten-second timeout fails the task.
 */
package com.calsalio.nordicupgrade.bletask;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import com.calsalio.nordicupgrade.callback.IBleResponse;

/**
 * Scans for the device restarted into its bootloader, which advertises under the name "DfuTarg".
 * Finishes with the bootloader's address as the description.
 */
@SuppressLint("MissingPermission")
public class ScanDfuTask extends BaseBleTask {
    /**
     * Compared exactly, case included.
     */
    public static final String DFU_NAME = "DfuTarg";
    private BluetoothLeScanner scanner;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // The advertised name is preferred; the device's own name is the fallback when the
            // scan record carries none.
            String name = result.getScanRecord() != null ? result.getScanRecord().getDeviceName() : null;
            if (name == null && result.getDevice() != null) {
                name = result.getDevice().getName();
            }
            if (DFU_NAME.equals(name)) {
                finish(result.getDevice().getAddress());
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // errorCode is one of ScanCallback's SCAN_FAILED constants.
            fail("scan failed " + errorCode);
        }
    };

    public ScanDfuTask(Context context, IBleResponse response) {
        super(context, response);
    }

    @Override
    protected void doWork() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        // The scanner is null when there is no adapter or when Bluetooth is switched off.
        if (scanner == null) {
            fail("bluetooth unavailable");
            return;
        }
        scanner.startScan(scanCallback);
    }

    @Override
    protected void cleanUp() {
        if (scanner != null) {
            try {
                // Exceptions are ignored so cleanUp still completes, for example if Bluetooth was
                // switched off during the scan.
                scanner.stopScan(scanCallback);
            } catch (Exception ignored) {
            }
            // Cleared so that a second cleanUp does nothing.
            scanner = null;
        }
    }
}
