/*
 * Connects an H5 page to a BLE device through a BleControlDelegate that initBleManagerCom builds
 * from a BleConfig and the shared onUpdateBleDataInView listener. Each H5 request for real-time
 * data, the device time or history stores its H5 callback in a field, then sends a command code
 * through the delegate. Replies return on two paths: send results through the matching
 * ICtrlCallback, and decoded device data through onUpdateBleDataInView, which routes by command
 * code to those stored callbacks, to an HTTP upload or to the bridge. Connection status is kept in
 * newestStatus and pushed to H5, and at READY the device protocol JSON follows as config data. A
 * newer request of the same kind overwrites the callback field, so it takes the replies of any
 * older one still pending.
 */
package com.calsalio.h5.sdk.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.calsalio.basic.AppNetDelegate;
import com.calsalio.bluetoothbase.ViseBluetooth;
import com.calsalio.bluetoothbase.callback.IConnectStatusCallback;
import com.calsalio.bluetoothbase.common.ConnectState;
import com.calsalio.bluetoothbase.utils.HexUtil;
import com.calsalio.bluetoothoperate.manager.BluetoothDeviceManager;
import com.calsalio.bluetoothoperate.proxy.IHetHistoryListener;
import com.calsalio.bluetoothoperate.utils.HetModelUtil;
import com.calsalio.device.logic.control.BleControlDelegate;
import com.calsalio.device.logic.control.bean.BleConfig;
import com.calsalio.device.logic.control.callback.ICtrlCallback;
import com.calsalio.device.logic.control.callback.OnUpdateBleDataInView;
import com.calsalio.device.logic.control.callback.OnUpdateBleDataInViewImpl;
import com.calsalio.device.logic.control.callback.SendListenerEx;
import com.calsalio.device.logic.detail.upgrade.DeviceUpgradeManager;
import com.calsalio.device.logic.detail.upgrade.ble.BleMultiplierRomsUpgradeModule;
import com.calsalio.h5.sdk.base.H5BaseBleControlActivity;
import com.calsalio.h5.sdk.bean.H5PackParamBean;
import com.calsalio.h5.sdk.biz.HetH5SdkBaseManager;
import com.calsalio.h5.sdk.callback.IH5BleCallBack;
import com.calsalio.h5.sdk.callback.IH5BleHistroyCallBack;
import com.calsalio.h5.sdk.callback.IMethodCallBack;
import com.calsalio.h5.sdk.manager.H5BridgeManager;
import com.calsalio.hetbleotasdk.model.OtaType;
import com.calsalio.hetcsrupgrade1024a06sdk.gaiaotau.Csr1024a06Manager;
import com.calsalio.log.Logc;
import com.calsalio.mcuota.manager.McuOtaManager;
import com.calsalio.nordicupgrade.Nordic52840Manager;
import com.calsalio.xml.protocol.ProtocolManager;

import java.io.UnsupportedEncodingException;
import java.util.TreeMap;

public class H5ComBle3AControlActivityV5X extends H5BaseBleControlActivity {
    private final String TAG = HetH5SdkBaseManager.COMMON_TAG + H5ComBle3AControlActivityV5X.class.getSimpleName();
    /**
     * Last code from the connect-status callback, starting at 0; initControlData replays it so an
     * H5 page that loads after the connection changed still learns the current state.
     */
    public int newestStatus = 0;
    /**
     * Set only in onProtocolReady, and only when both the bridge and the JSON are non-null.
     */
    public String configProtocol;
    /**
     * Built once in initBleManagerCom and reused by reconnect, so the same device, timeouts and
     * status callback apply to the recreated delegate.
     */
    public BleConfig bleConfig;
    /******** BLE 设备操作委托 ********/
    public BleControlDelegate deviceControlDelegate;

    /*** BLE 实时数据**/
    public IH5BleCallBack bleRealTimeDataCallback;
    /***BLE 获取设备设备通信监听**/
    public SendListenerEx sendListenerEx;

    /*** BLE 获取设备通信时间**/
    public IH5BleCallBack bleGetTimeDataCallback;

    /*** BLE 设置设备通信时间**/
    public IH5BleCallBack bleSetTimeDataCallback;

    /*** H5 历史记录请求返回  **/
    public IH5BleHistroyCallBack curh5BleHistroyCallBack;



    /**
     * Receives data the delegate has decoded from the device and dispatches it by command code;
     * codes not checked below are only logged.
     */
    public OnUpdateBleDataInView onUpdateBleDataInView = new OnUpdateBleDataInViewImpl() {
        @Override
        public void onUpdateJson(int cmd, String json) {
            Logc.d(TAG, ":----type " + cmd + "xml :=== json  " + json);
            // JSON under 0xA037 goes to the waiting H5 callback if one is set, and to the server
            // through uploadRealData either way. JSON under 0xA041 is forwarded as status data.
            if (cmd == 0xA037) {
                if (bleRealTimeDataCallback != null) {
                    bleRealTimeDataCallback.onSucess(json);
                }
                uploadRealData(json);
            } else if (cmd == 0xA041){
                sendBLEStatusData(json);
            }

        }

        @Override
        public void onUpdateData(int cmd, byte[] data) {
            Logc.d(TAG, "xml:----type " + cmd + "xml :=== data  " + HexUtil.encodeHexStr(data));
            // 0x22 is the command getBLETimeDataCom sends. The decoded reply is the one success
            // H5 gets for it; iBleGetTimeData passes only send failures.
            if (cmd == 0x22) {      //时间
                String msg = null;
                try {
                    // Java guarantees UTF-8 support, so the catch should not fire; if it did, msg
                    // would stay null and H5 would still get onSucess with null.
                    msg = new String(data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    Logc.e(TAG, e.toString());
                }
                if (bleGetTimeDataCallback != null) {
                    bleGetTimeDataCallback.onSucess(msg);
                }

            }
        }

        @Override
        public void onProtocolReady(String protocolJson) {
            super.onProtocolReady(protocolJson);

            Logc.d("onProtocolReady:" + protocolJson);

            // Config reaches H5 here only when a bridge exists; otherwise the JSON is logged and
            // dropped and configProtocol keeps its old value.
            if ( (h5BridgeManager != null)  ) {
                if ( protocolJson != null ) {
                    Logc.d("Send config data to H5: " + protocolJson);
                    h5BridgeManager.updateConfigData( protocolJson );
                    configProtocol = protocolJson;
                } else {
                    Logc.e("ERROR: Empty protocol");
                }
            }
        }

        @Override
        public void onPowerChange(int powerValue) {
            super.onPowerChange(powerValue);
            Logc.d(TAG, ":----power " + powerValue );
            // Only 0 to 100 reach H5; for example -1 or 255 are logged and dropped.
            if (powerValue > -1 && powerValue <= 100){
                sendBLEPower(powerValue);
            }
        }

    };


    /**
     * Must run before any of the request methods below, since until then deviceControlDelegate is
     * null and they store their callback but send nothing. sendListenerEx is read at this moment,
     * so assigning it afterwards does not reach the delegate.
     */
    @Override
    public void initBleManagerCom() {
        BluetoothDeviceManager.getInstance().init(this);
        ViseBluetooth.getInstance().setScanTimeout(5000);

        deviceControlDelegate = new BleControlDelegate();
        deviceControlDelegate.setSendListenerEx(sendListenerEx);
        bleConfig = new BleConfig();
        bleConfig.setDeviceBean(deviceBean);
        bleConfig.setConnectTimeOut(5000);
        // Both listeners are attached before onCreate(bleConfig), so the delegate has them from
        // its start.
        bleConfig.setMaxReconnect(0);
        bleConfig.setConnectStatusCallback(new IConnectStatusCallback() {
            @Override
            public void onStatus(int status) {
                Logc.d(TAG + "connect_status", status + "");
                // Stored before forwarding so initControlData can replay the latest state.
                newestStatus = status;
                sendBleState(status);
            }
        });
        deviceControlDelegate.setOnUpdateBleDataInView(onUpdateBleDataInView);
        deviceControlDelegate.onCreate(bleConfig);
    }

    @Override
    public void destroyBleManagerCom() {
        if (deviceControlDelegate != null) {
            deviceControlDelegate.onDestroy();
            // Cleared so the request methods see the delegate gone and send nothing after
            // teardown.
            deviceControlDelegate = null;
        }
    }

    @Override
    public void initControlData() {
        super.initControlData();
        // Runs after the base setup; sends 0 if no status has arrived yet.
        sendBleState(newestStatus);
    }



    /**
     * Routes send results of the 0x0037 request to bleRealTimeDataCallback. Both failure kinds
     * reach H5 as onFailed with the throwable's message, while H5 gets its success only from
     * onUpdateJson under 0xA037.
     */
    private ICtrlCallback iBleRealTimeData= new ICtrlCallback() {
        @Override
        public void onFailed(Throwable e) {
            Logc.d(TAG + "iBleRealTimeDataonFailed:", e.getMessage());
            if (bleRealTimeDataCallback != null) {
                bleRealTimeDataCallback.onFailed(e.getMessage());
            }
        }

        @Override
        public void onProtocolError(Throwable e) {
            Logc.d(TAG + "iBleRealTimeDataonProtocolError", e.getMessage());
            if (bleRealTimeDataCallback != null) {
                bleRealTimeDataCallback.onFailed(e.getMessage());
            }
        }

        @Override
        public void onSucess() {
            Logc.d(TAG, "iBleRealTimeDatasuccess");
            if (bleRealTimeDataCallback != null) {

            }
        }
    };

    /**
     * 获取实时数据
     *
     */
    @Override
    public void getBLERealTimeDataCom(IH5BleCallBack realTimeDataCallback) {
        Logc.d(TAG, "getBLERealTimeData1111");
        this.bleRealTimeDataCallback = realTimeDataCallback;
        if (deviceControlDelegate != null) {
            deviceControlDelegate.send(0x0037, null, iBleRealTimeData, false);
        }
    }

    private ICtrlCallback iBleGetTimeData= new ICtrlCallback() {
        @Override
        public void onFailed(Throwable e) {
            Logc.d(TAG + "iBleGetTimeDataonFailed:", e.getMessage());
            if (bleGetTimeDataCallback != null) {
                bleGetTimeDataCallback.onFailed(e.getMessage());
            }
        }

        @Override
        public void onProtocolError(Throwable e) {
            Logc.d(TAG + "iBleGetTimeDataonProtocolError", e.getMessage());
            if (bleGetTimeDataCallback != null) {
                bleGetTimeDataCallback.onFailed(e.getMessage());
            }
        }

        @Override
        public void onSucess() {
            // The time itself reaches H5 through onUpdateData under 0x22.
            Logc.d(TAG, "iBleGetTimeDatasuccess");
        }
    };
    /**
     * Sends 0x22 with no payload; the time comes back through onUpdateData.
     */
    @Override
    public void getBLETimeDataCom(IH5BleCallBack timeDataCallback) {
        Logc.d(TAG, "getBLETimeData");
        this.bleGetTimeDataCallback = timeDataCallback;
        if (deviceControlDelegate != null) {
            deviceControlDelegate.send(0x22, null, iBleGetTimeData, false);
        }
    }
    /**
     * Unlike reading the time, setting it completes on the send result alone: onSucess answers H5
     * with an empty string.
     */
    private ICtrlCallback iBleSetTimeData= new ICtrlCallback() {
        @Override
        public void onFailed(Throwable e) {
            Logc.d(TAG + "iBleSetTimeDataonFailed:", e.getMessage());
            if (bleSetTimeDataCallback != null) {
                bleSetTimeDataCallback.onFailed(e.getMessage());
            }
        }

        @Override
        public void onProtocolError(Throwable e) {
            Logc.d(TAG + "iBleSetTimeDataonProtocolError", e.getMessage());
            if (bleSetTimeDataCallback != null) {
                bleSetTimeDataCallback.onFailed(e.getMessage());
            }
        }

        @Override
        public void onSucess() {
            Logc.d(TAG, "iBleSetTimeDatasuccess");
            if (bleSetTimeDataCallback != null) {
                bleSetTimeDataCallback.onSucess("");
            }
        }
    };

    @Override
    public void setBLETimeDataCom(IH5BleCallBack timeDataCallback) {
        Logc.d(TAG, "setBLETimeDataCom");
        this.bleSetTimeDataCallback = timeDataCallback;
        if (deviceControlDelegate != null) {
            // Command 0x23 goes out with a one-byte payload holding 0.
            deviceControlDelegate.send(0x23, new byte[]{0}, iBleSetTimeData, false);
        }
    }

    @Override
    public void clearBleHistroyDateCom() {

    }

    /**
     * 获取历史数据，进度与结果通过回调返回
     * @param timeDataCallback
     */
    @Override
    public void getBLEHistoryDataCom(IH5BleHistroyCallBack timeDataCallback) {
        Logc.d(TAG, "getBLEHistoryData");
        this.curh5BleHistroyCallBack = timeDataCallback;
        // getHistroyData uses the delegate without a check of its own, so this guard is its
        // precondition.
        if (deviceControlDelegate != null) {
            getHistroyData();
        }
    }


    /**
     * A successful send only reports progress 0 to H5; the history bytes and later progress come
     * through iHetHistoryListener. Failures from either path reach H5 as onFailed.
     */
    private ICtrlCallback iBleHistoryData= new ICtrlCallback() {
        @Override
        public void onFailed(Throwable e) {
            Logc.d(TAG + "onFailed:", e.getMessage());
            if (curh5BleHistroyCallBack != null) {
                curh5BleHistroyCallBack.onFailed(e.getMessage());
            }
        }

        @Override
        public void onProtocolError(Throwable e) {
            Logc.d(TAG + "onProtocolError", e.getMessage());
            if (curh5BleHistroyCallBack != null) {
                curh5BleHistroyCallBack.onFailed(e.getMessage());
            }
        }

        @Override
        public void onSucess() {
            Logc.d(TAG, "getBLEHistoryDataCom success");
            if (curh5BleHistroyCallBack != null) {
                curh5BleHistroyCallBack.onProgess(0);
            }
        }
    };
    private void getHistroyData() {
        Logc.d(TAG, "getHistroyData");
        // The history listener is passed where other commands pass null or a byte payload, so
        // progress, the finished data and failures of this transfer arrive on iHetHistoryListener.
        deviceControlDelegate.send(0x31, iHetHistoryListener, iBleHistoryData, false);
    }

    public IHetHistoryListener iHetHistoryListener = new IHetHistoryListener() {
        @Override
        public void receiveFinish(byte[] historyData) {
            Logc.d(TAG, "getBLEHistoryDatareceiveFinish");
            if (curh5BleHistroyCallBack != null) {
                curh5BleHistroyCallBack.onSucess(historyData);
            }
        }

        @Override
        public void onProgress(int progress) {
            Logc.d(TAG, "getBLEHistoryDataProgress" + progress);
            // Values outside 0 to 100, such as -1 or 101, are logged but not forwarded.
            if (progress >= 0 && progress <= 100) {
                if (curh5BleHistroyCallBack != null) {
                    curh5BleHistroyCallBack.onProgess(progress);
                }
            }

        }

        @Override
        public void onFail(String errMsg) {
            Logc.d(TAG, "getBLEHistoryDataonFail");
            if (curh5BleHistroyCallBack != null) {
                curh5BleHistroyCallBack.onFailed(errMsg);
            }
        }

    };
    /**
     * 底部右侧导航 --跳转到 设备详情页
     */
    @Override
    public void onRightClick() {
        // A custom target class takes precedence. Without one, an upgrade module is registered for
        // the device's module id before the detail page opens.
        if (clazzRightClick != null) {
            Intent intent = new Intent(this, clazzRightClick);
            intent.putExtra("DeviceBean", deviceBean);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logc.e(TAG, e);
            }
        } else {
            try {
                // A NORDIC model pairs an MCU manager with Nordic52840Manager for OtaType.OTHER;
                // every other model gets Csr1024a06Manager there. Both variants register the MCU
                // manager with indication switched on.
                if (HetModelUtil.getModel(deviceBean.getModuleId()) == HetModelUtil.NORDIC) {
                    BleMultiplierRomsUpgradeModule bleMultiplierRomsUpgradeModule = new BleMultiplierRomsUpgradeModule();
                    McuOtaManager mcuOtaManager = new McuOtaManager();
                    mcuOtaManager.setIndication(true);
                    bleMultiplierRomsUpgradeModule.registerUpgradeModel(OtaType.MCU, mcuOtaManager);
                    bleMultiplierRomsUpgradeModule.registerUpgradeModel(OtaType.OTHER, new Nordic52840Manager());
                    DeviceUpgradeManager.getInstance().register(deviceBean.getModuleId(), bleMultiplierRomsUpgradeModule);
                } else {
                    BleMultiplierRomsUpgradeModule bleMultiplierRomsUpgradeModule = new BleMultiplierRomsUpgradeModule();
                    McuOtaManager mcuOtaManager = new McuOtaManager();
                    mcuOtaManager.setIndication(true);
                    bleMultiplierRomsUpgradeModule.registerUpgradeModel(OtaType.MCU, mcuOtaManager);
                    bleMultiplierRomsUpgradeModule.registerUpgradeModel(OtaType.OTHER, new Csr1024a06Manager());
                    DeviceUpgradeManager.getInstance().register(deviceBean.getModuleId(), bleMultiplierRomsUpgradeModule);

                }
                // The detail page is found by name at run time; if the class is absent the error
                // is logged and nothing opens, though the upgrade module stays registered.
                Intent intent = new Intent(this, Class.forName("com.calsalio.device.ui.DeviceDetailActivity"));
                intent.putExtra("DeviceBean", deviceBean);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                Logc.e(TAG, e);
            }
        }
    }

    @Override
    public void sendBleState(int status) {
        super.sendBleState(status);
        // On READY, the protocol JSON for the product under 0x0040 is pushed; while it is null, H5
        // gets config only later through onProtocolReady.
        if ((h5BridgeManager != null) && (status == ConnectState.READY.getCode()) ) {
            String protocolJson = ProtocolManager.getInstance().getDeviceJson(deviceBean.getProductId(), (short) 0x0040);
            if( protocolJson != null ) {
                h5BridgeManager.updateConfigData(protocolJson);
                Logc.d("updateConfigData to H5:" + protocolJson);
            } else {
                Logc.e("Protocol not ready yet");
            }
        }
    }
    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen. The params go under
     * the extra key exactly as written, trailing characters included.
     */
    public static void startH5Ble3AControlActivity(Context context, H5PackParamBean params) {
        Intent intent = new Intent(context, H5ComBle3AControlActivityV5X.class);
        intent.putExtra("HH5_PACK_PARAM_BEAN= ", params);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Recreates the delegate with the same bleConfig. It needs initBleManagerCom to have run and
     * destroyBleManagerCom not to have run since, as the delegate is used unchecked.
     */
    public void reconnect() {
        deviceControlDelegate.onDestroy();
        deviceControlDelegate.onCreate(bleConfig);
    }

    /**
     * Synchronized on the activity, so uploads from concurrent callers run one at a time. The
     * TreeMap sends the params sorted by key: dataType, deviceId, json, protocolVersion. For a
     * version string v the path is /v/device/data/common/upload. Nothing is sent when deviceBean
     * or the bridge is null, and the request ID of either outcome is only logged.
     */
    public synchronized void uploadRealData(String data) {
        if (deviceBean != null) {
            String url = "/" + AppNetDelegate.getHttpVersionV5x() + "/device/data/common/upload";
            String deviceId = deviceBean.getDeviceId();
            TreeMap<String, String> params = new TreeMap<>();
            params.put("deviceId", deviceId);
            params.put("json", data);
            params.put("dataType", "2");
            params.put("protocolVersion", "");

            if (h5BridgeManager != null) {
                h5BridgeManager.relNativeProxyHttp(url, params, 0, 1, new IMethodCallBack() {
                    @Override
                    public void onSucess(int RequestID, Object src) {
                        Logc.d(TAG, RequestID + "");
                    }

                    @Override
                    public void onFailed(int RequestID, Object error) {
                        Logc.e(TAG, RequestID + "");
                    }
                });
            }
        }
    }

    @Override
    public void send(String json, IMethodCallBack iMethodCallBack) {
        // The base class handles the H5 config JSON; this override adds only logging.
        super.send(json, iMethodCallBack);
        Logc.d("Config data from H5=" + json );
    }
}
