/*
 * Holds no state: each method hands its arguments unchanged to the BluetoothDeviceManager
 * singleton, so this object can be built freely and all calls act on the same manager. Connecting
 * goes through monitor, which registers the device state; the read and query methods report back
 * through the callbacks they are given.
 */
package com.calsalio.bluetoothoperate;

import com.calsalio.bluetoothbase.callback.IBleCallback;
import com.calsalio.bluetoothoperate.manager.BluetoothDeviceManager;
import com.calsalio.bluetoothoperate.manager.model.BluetoothDeviceState;
import com.calsalio.bluetoothoperate.mode.CmdInfo;
import com.calsalio.bluetoothoperate.mode.HetOpenPlatformCmdInfo;
import com.calsalio.bluetoothoperate.proxy.IHetHistoryListener;

/**
 * The Bluetooth module's service, registered with LibraryService by BluetoothLifeCycle: the device
 * operations of BluetoothDeviceManager for other modules.
 */
public class BluetoothSDK {

    /**
     * The state object is handed over as given; it must carry a device with a mac (see
     * BluetoothDeviceState.checkValid).
     */
    public void connect(BluetoothDeviceState deviceState) {
        BluetoothDeviceManager.getInstance().monitor(deviceState);
    }

    public void disconnect(String mac) {
        BluetoothDeviceManager.getInstance().disconnect(mac);
    }

    public boolean isConnected(String mac) {
        return BluetoothDeviceManager.getInstance().isConnected(mac);
    }

    public void write(CmdInfo cmdInfo) {
        BluetoothDeviceManager.getInstance().write(cmdInfo);
    }

    public void read(CmdInfo cmdInfo) {
        BluetoothDeviceManager.getInstance().read(cmdInfo);
    }

    public void getBatteryLevel(String mac, IBleCallback<HetOpenPlatformCmdInfo> callBack) {
        BluetoothDeviceManager.getInstance().getBatteryLevel(mac, callBack);
    }

    public void getRealData(String mac, IBleCallback<HetOpenPlatformCmdInfo> callBack) {
        BluetoothDeviceManager.getInstance().getRealData(mac, callBack);
    }

    /**
     * History data also reports its progress to the listener, besides the command callback.
     */
    public void getHistoryData(String mac, IBleCallback<HetOpenPlatformCmdInfo> callBack, IHetHistoryListener listener) {
        BluetoothDeviceManager.getInstance().getHistoryData(mac, callBack, listener);
    }

    public void getDeviceTime(String mac, IBleCallback<HetOpenPlatformCmdInfo> callBack) {
        BluetoothDeviceManager.getInstance().getDeviceTime(mac, callBack);
    }
}
