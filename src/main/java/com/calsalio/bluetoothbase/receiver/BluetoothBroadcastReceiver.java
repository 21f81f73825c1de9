package com.calsalio.bluetoothbase.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calsalio.bluetoothbase.ViseBluetooth;
import com.calsalio.bluetoothbase.utils.BleLog;

/**
 * Follows the adapter: when Bluetooth is switched off, the link held by ViseBluetooth is released
 * (its connect callback hears the disconnect). Other broadcasts are only logged.
 */
public class BluetoothBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            BleLog.i("bluetooth adapter state " + state);
            if (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_TURNING_OFF) {
                ViseBluetooth.getInstance().onBluetoothOff();
            }
        } else {
            BleLog.d("broadcast " + intent.getAction());
        }
    }
}
