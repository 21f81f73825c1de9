package com.calsalio.basic.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calsalio.basic.base.RxBus;
import com.calsalio.log.Logc;

/**
 * Registered by AppDelegate.init: passes Bluetooth on/off changes on as the RxBus event
 * "bluetooth_state" (payload: the BluetoothAdapter state) and logs installed packages.
 */
public class BluetoothBroadcastReceiver extends BroadcastReceiver {
    public static final String EVENT_BLUETOOTH_STATE = "bluetooth_state";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            RxBus.getInstance().post(EVENT_BLUETOOTH_STATE, state);
        } else if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
            Logc.d("package added: " + intent.getDataString());
        }
    }
}
