package com.calsalio.bluetoothbase.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

/**
 * Bluetooth and location checks and MAC formatting.
 */
public class BleUtil {
    private BleUtil() {
    }

    public static boolean isSupportBle(Context context) {
        if (context == null || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return false;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null && manager.getAdapter() != null;
    }

    public static boolean isBleEnable(Context context) {
        if (context == null) {
            return false;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Every caller (PermissionCheck.checkState, PermissionActivity) asks this to decide whether the
     * user must still be sent to the location settings, so it is true while location services
     * are OFF, i.e. while BLE scanning is still blocked by location.
     */
    public static boolean isLocationOpen(Context context) {
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        boolean on = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return !on;
    }

    /**
     * Puts a MAC in Android's form "AA:BB:CC:DD:EE:FF": upper case, colons added to a bare
     * 12-digit address ("aabbccddeeff"). Anything else is returned upper-cased; null stays null.
     */
    public static String convertValidMac(String mac) {
        if (mac == null) {
            return null;
        }
        String hex = mac.replace(":", "").replace("-", "").trim().toUpperCase();
        if (hex.length() != 12 || !hex.matches("[0-9A-F]{12}")) {
            return mac.toUpperCase();
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 12; i += 2) {
            if (i > 0) {
                sb.append(':');
            }
            sb.append(hex, i, i + 2);
        }
        return sb.toString();
    }
}
