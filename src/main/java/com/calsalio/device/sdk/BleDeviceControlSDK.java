/*
 * Drives a Bluetooth device through a BluetoothDeviceStateManager and turns its callbacks into
 * events on the inherited onDeviceDataListener. onInit clones the config and builds a manager.
 * onBleInit replaces any previous manager and hooks the shared observer to the new one. onSend
 * needs that manager and routes commands to the bean's MAC address, and onRelease stops the
 * service. Errors go through onDeviceException with codes: -4 for a missing protocol, -5 for a
 * reconnect, and -2 or -1 for send failures.
 */
package com.calsalio.device.sdk;

import android.text.TextUtils;

import com.calsalio.basic.model.DeviceBean;
import com.calsalio.device.logic.control.bean.BleConfig;
import com.calsalio.device.logic.control.callback.IDataConverter;
import com.calsalio.device.logic.control.callback.SendListener;
import com.calsalio.device.logic.control.manager.BluetoothDeviceStateManager;
import com.calsalio.device.logic.control.manager.ob.IBleDeviceObserver;
import com.calsalio.device.sdk.base.DeviceControlSDK;
import com.calsalio.device.sdk.bean.BleRecvData;
import com.calsalio.device.sdk.bean.DevBleData;
import com.calsalio.device.sdk.bean.DevType;
import com.calsalio.device.sdk.bean.DeviceJsonBean;
import com.calsalio.device.sdk.callback.OnSendListener;
import com.calsalio.log.Logc;
import com.calsalio.xml.protocol.coder.exception.EncodeException;
import com.calsalio.xml.protocol.model.ProtocolBean;
import com.calsalio.udp.wifi.model.ProtocolDataModel;

import java.util.List;

public class BleDeviceControlSDK extends DeviceControlSDK<DevBleData, BleConfig> {
    /**
     * One observer instance lives for the whole SDK object and is moved from manager to manager by
     * onBleInit. Each data callback returns quietly when no data listener is set, so those events
     * are dropped until a listener is attached.
     */
    private IBleDeviceObserver bleDeviceObserver = new IBleDeviceObserver() {

        @Override
        public void onPower(int current) {
            if (onDeviceDataListener == null) {
                return;
            }
            onDeviceDataListener.onDeviceDataRecv(DevType.DEV_BLE_ONPOWER, current);
        }

        @Override
        public String getTargetDeviceMacAddress() {
            // Gives null when no bean is set; otherwise the bean's MAC address names the device
            // this observer follows.
            if (bean == null) {
                return null;
            }
            return bean.getMacAddress();
        }

        @Override
        public void onDeviceError(String error) {
            if (onDeviceDataListener == null) {
                return;
            }
            onDeviceDataListener.onDeviceDataRecv(DevType.DEV_BLE_ERR, error);
        }

        @Override
        public void onDeviceOnlineListener(boolean isBleConnect, String macAddress) {
            if (TextUtils.isEmpty(macAddress)) return;
            // MAC addresses are compared ignoring case, so "AA:BB" and "aa:bb" match; events for
            // other devices are ignored.
            if (bean.getMacAddress().equalsIgnoreCase(macAddress)) {
                Logc.e("[" + macAddress + (isBleConnect ? "] 设备在线" : "]sheb离线"));
                if (isBleConnect && onDeviceDataListener != null) {
                    onDeviceDataListener.onDeviceOnLine();
                } else if (onDeviceDataListener != null) {
                    onDeviceDataListener.onDeviceOffLine();
                }
            }
        }

        @Override
        public void onDeviceReady(String macAddress) {
            if (onDeviceDataListener == null) {
                return;
            }
            onDeviceDataListener.onDeviceDataRecv(DevType.DEV_BLE_READY, macAddress);
        }

        @Override
        public void onReceive(int cmd, byte[] data, String macAddress) {
            if (onDeviceDataListener == null) {
                return;
            }
            BleRecvData recvData = new BleRecvData(cmd, data, macAddress);
            onDeviceDataListener.onDeviceDataRecv(DevType.DEV_BLE_DATA, recvData);
        }

        @Override
        public void onDeviceReconnect(String macAddress) {
            if (TextUtils.isEmpty(macAddress)) return;
            if (bean.getMacAddress().equalsIgnoreCase(macAddress)) {
                if (onDeviceDataListener != null) {
                    String errInfo = "[" + macAddress + ":重连]";
                    Logc.e(errInfo);
                    // A reconnect of this device is raised as exception code -5 rather than as an
                    // offline event.
                    onDeviceDataListener.onDeviceException(-5, new Exception(errInfo));
                }
            }
        }
    };

    private BluetoothDeviceStateManager bluetoothDeviceStateManager;
    private IDataConverter dataConverter;
    private BleConfig config;

    public BleDeviceControlSDK(DeviceBean bean) {
        super(bean);
    }


    /**
     * If a converter is present, the BLE service starts at once. With a protocol, it starts again
     * using the first protocol's product version, which stops the first manager and creates a new
     * one in the field. A missing protocol is reported as -4.
     */
    @Override
    public void onInit(BleConfig param,
                       DeviceJsonBean deviceJsonBean, boolean isUdpConnect) {
        dataConverter = param.getDataConverter();
        // The config is cloned before use, so the setDataVersion call below is applied to the copy
        // held in config.
        config = param.clone();
        if (dataConverter != null) {
            onBleInit(config);
        }

        if (deviceJsonBean != null) {
            ProtocolDataModel protocolDataModel = deviceJsonBean.getProtocolDataModel();
            if (protocolDataModel == null) {
                if (onDeviceDataListener != null)
                    onDeviceDataListener.onDeviceException(-4, new Exception("no xml protocol!"));
                return;
            }
            List<ProtocolBean> beans = protocolDataModel.getList();
            // An empty protocol list is treated like a missing model: -4 is reported and the
            // service is not restarted. Only the service started through the converter branch, if
            // any, keeps running.
            if (beans == null || beans.size() <= 0) {
                if (onDeviceDataListener != null)
                    onDeviceDataListener.onDeviceException(-4, new Exception("no xml protocol!"));
                return;
            }
            // Only the first protocol bean's product version is used; the rest of the list is
            // ignored.
            ProtocolBean protocolBean = beans.get(0);
            config.setDataVersion(protocolBean.getProductVersion());
            onBleInit(config);
        } else {
            if (onDeviceDataListener != null)
                onDeviceDataListener.onDeviceException(-4, new Exception("error on get xml protocol!"));
        }
    }

    private void onBleInit(BleConfig param) {
        // Unregistering and stopping the old manager first keeps the shared observer from getting
        // callbacks from two managers. This happens after the second start inside onInit or after
        // a repeated onInit.
        if (bluetoothDeviceStateManager != null) {
            bluetoothDeviceStateManager.unregisterObserver(bleDeviceObserver);
            bluetoothDeviceStateManager.stopBleService();
        }
        bluetoothDeviceStateManager = new BluetoothDeviceStateManager();
        bluetoothDeviceStateManager.startBleService(param);
        bluetoothDeviceStateManager.registerObserver(bleDeviceObserver);
    }

    @Override
    public void onSend(DevBleData bleData, final OnSendListener listener) {
        if (bleData == null) return;
        Object data = bleData.getData();
        int order = bleData.getCmd();
        // String payloads are turned into bytes only when a converter was supplied. Otherwise the
        // string, or any non-string payload, goes to the manager unchanged.
        if (data instanceof String) {
            if (dataConverter != null) {
                data = dataConverter.convertToBytes((String) data);
            }
        }
        try {
            // A send before onInit has created a manager is logged and dropped without calling the
            // listener.
            if (bluetoothDeviceStateManager == null) {
                Logc.i("Should not control before init completely!");
                return;
            }
            bluetoothDeviceStateManager.send(order, data, bean.getMacAddress(), new SendListener() {
                @Override
                public void onSendFailed(int errCode, Object errorMsg, Throwable throwable) {
                    if (listener != null) {
                        // Encoding failures reach the caller as -2 and every other failure as -1;
                        // the manager's own errCode and errorMsg are not passed on.
                        if (throwable instanceof EncodeException) {
                            listener.onFailed(-2, throwable);
                        } else {
                            listener.onFailed(-1, throwable);
                        }
                    }
                    Logc.i("onSendFailed:" + throwable);
                }

                @Override
                public void onSendSuccess(int errCode, Object errorMsg) {
                    if (listener != null) {
                        listener.onSucess();
                    }
                    Logc.i("onSendSuccess");
                }
            });
        } catch (Exception e) {
            // Exceptions thrown by send itself are only printed; the listener gets neither success
            // nor failure.
            e.printStackTrace();
        }
    }

    @Override
    public void onRelease() {
        if (bluetoothDeviceStateManager != null) bluetoothDeviceStateManager.stopBleService();
    }

    @Override
    public boolean isDeviceAlready() {
        // Ready only when a manager exists and reports a connection; before onInit this is always
        // false.
        if (bluetoothDeviceStateManager != null && bluetoothDeviceStateManager.getConnected()) {
            return true;
        }
        return false;
    }

}
