/*
 * Sets up and tears down the Bluetooth library alongside the host Application. onCreate keeps the
 * Application in a static field, registers BluetoothSDK with LibraryService, initialises
 * BluetoothDeviceManager and registers a broadcast receiver for package-added and adapter
 * state-change intents. onTerminate clears ViseBluetooth and unregisters that receiver.
 */
package com.calsalio.bluetoothoperate;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;

import com.calsalio.bluetoothbase.ViseBluetooth;
import com.calsalio.bluetoothbase.receiver.BluetoothBroadcastReceiver;
import com.calsalio.bluetoothoperate.manager.BluetoothDeviceManager;
import com.calsalio.sdk.ILibraryLifeCycle;
import com.calsalio.sdk.LibraryService;

public class BluetoothLifeCycle implements ILibraryLifeCycle
{
    private static Application myApplication;
    private BluetoothBroadcastReceiver bluetoothBroadcastReceiver;

    public BluetoothLifeCycle()
    {
        super();
    }

    @Override
    public void onCreate(Application context)
    {
        myApplication = context;
        LibraryService.registerService(BluetoothSDK.class);
        BluetoothDeviceManager.getInstance().init(context);

        //蓝牙广播
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // ACTION_STATE_CHANGED lets the receiver see the adapter being switched on or off.
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        bluetoothBroadcastReceiver = new BluetoothBroadcastReceiver();
        context.registerReceiver(bluetoothBroadcastReceiver, filter);
    }

    @Override
    public void onTerminate()
    {
        ViseBluetooth.getInstance().clear();
        // The guard skips unregistering when onCreate never ran, so onTerminate does not call
        // unregisterReceiver without a receiver.
        if (myApplication != null && bluetoothBroadcastReceiver != null)
        {
            myApplication.unregisterReceiver(bluetoothBroadcastReceiver);
        }
    }
}
