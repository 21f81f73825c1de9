/*
 * Drives a BLE device for a web page: it sets up the Bluetooth control delegate, sends numbered
 * commands for real-time data, device time and history, and passes the replies to the page's
 * callbacks. initBleManagerCom builds a BleConfig with no reconnects and records each connect
 * status in newestStatus, forwarding it through sendBleState. Each request stores the caller's
 * callback in a field and then sends; the ICtrlCallback objects report send outcomes, while the
 * data come back through onUpdateBleDataInView or, for history, iHetHistoryListener. Real-time
 * JSON is also uploaded over HTTP through h5BridgeManager. The settings button opens a set class,
 * or registers firmware upgrade modules and opens the device detail screen.
 */
package com.calsalio.h5.sdk.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.calsalio.basic.AppDelegate;
import com.calsalio.bluetoothbase.ViseBluetooth;
import com.calsalio.bluetoothbase.callback.IConnectStatusCallback;
import com.calsalio.bluetoothbase.utils.HexUtil;
import com.calsalio.bluetoothoperate.manager.BluetoothDeviceManager;
import com.calsalio.bluetoothoperate.proxy.IHetHistoryListener;
import com.calsalio.bluetoothoperate.utils.HetModelUtil;
import com.calsalio.device.logic.control.BleControlDelegate;
import com.calsalio.device.logic.control.bean.BleConfig;
import com.calsalio.device.logic.control.callback.ICtrlCallback;
import com.calsalio.device.logic.control.callback.OnUpdateBleDataInView;
import com.calsalio.device.logic.control.callback.OnUpdateBleDataInViewImpl;
import com.calsalio.device.logic.detail.upgrade.DeviceUpgradeManager;
import com.calsalio.device.logic.detail.upgrade.ble.BleMultiplierRomsUpgradeModule;
import com.calsalio.h5.sdk.base.H5BaseBleControlActivity;
import com.calsalio.h5.sdk.bean.H5PackParamBean;
import com.calsalio.h5.sdk.biz.HetH5SdkBaseManager;
import com.calsalio.h5.sdk.callback.IH5BleCallBack;
import com.calsalio.h5.sdk.callback.IH5BleHistroyCallBack;
import com.calsalio.h5.sdk.callback.IMethodCallBack;
import com.calsalio.hetbleotasdk.model.OtaType;
import com.calsalio.hetcsrupgrade1024a06sdk.gaiaotau.Csr1024a06Manager;
import com.calsalio.log.Logc;
import com.calsalio.mcuota.manager.McuOtaManager;
import com.calsalio.nordicupgrade.Nordic52840Manager;

import java.io.UnsupportedEncodingException;
import java.util.TreeMap;

/**
 * 公版BLE3.A侧控制页面基类
 */
public class H5ComBle3AControlActivity extends H5BaseBleControlActivity {
    private final String TAG = HetH5SdkBaseManager.COMMON_TAG + H5ComBle3AControlActivity.class.getSimpleName();
    private BleConfig bleConfig;
    private BleControlDelegate deviceControlDelegate;
    /**
     * Last connect status from the callback; 0 until one arrives, and replayed by initControlData.
     */
    private int newestStatus = 0;
    /**
     * Each field holds the callback of the latest request of its kind; the callback objects below
     * read them when results arrive.
     */
    private IH5BleHistroyCallBack curh5BleHistroyCallBack;
    private IH5BleCallBack bleRealTimeDataCallback;
    private IH5BleCallBack bleGetTimeDataCallback;
    private IH5BleCallBack bleSetTimeDataCallback;
    @Override
    public void initBleManagerCom() {
        BluetoothDeviceManager.getInstance().init(this);
        ViseBluetooth.getInstance().setScanTimeout(5000);//设置扫描时长
        deviceControlDelegate = new BleControlDelegate();
        bleConfig = new BleConfig();
        bleConfig.setDeviceBean(deviceBean);

        bleConfig.setConnectTimeOut(5000);
        //自动重连次数,0为不重连
        bleConfig.setMaxReconnect(0);

        // The status callback is put in the config before deviceControlDelegate.onCreate receives
        // it.
        bleConfig.setConnectStatusCallback(new IConnectStatusCallback() {

            @Override
            public void onStatus(int status) {
                Logc.d(TAG+"connect_status", status+"");
                newestStatus = status;
                sendBleState(status);
            }
        });
        deviceControlDelegate.onCreate(bleConfig);
        // Installed after onCreate; reply data from the device reach the page through this
        // listener.
        deviceControlDelegate.setOnUpdateBleDataInView(onUpdateBleDataInView);
    }

    /**
     * Same launch flag and extra key as the Wi-Fi control screen, so the reading side finds the
     * bean under one key.
     */
    public static void startH5Ble3AControlActivity(Context context, H5PackParamBean h5PackParamBean)
    {
        Intent intent = new Intent(context, H5ComBle3AControlActivity.class);
        intent.putExtra("HH5_PACK_PARAM_BEAN= ", h5PackParamBean);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public OnUpdateBleDataInView onUpdateBleDataInView = new OnUpdateBleDataInViewImpl() {
        @Override
        public void onUpdateData(int dataType, final byte[] data) {
            Logc.d(TAG,"xml"+":----type " + dataType+"xml :=== data  "+HexUtil.encodeHexStr(data));
           // 34 is also the command code getBLETimeDataCom sends; the bytes are decoded as UTF-8
           // text. Java always supports UTF-8, so the catch is not expected to run and datastr
           // stays set.
           if(dataType == 34)
           {
               String datastr = null;
               try {
                    datastr = new String(data,"UTF-8");

               } catch (UnsupportedEncodingException e) {
                   Logc.e(TAG,e.toString());
               }
               if(bleGetTimeDataCallback!=null)
               {
                   bleGetTimeDataCallback.onSucess(datastr);
               }
           }
        }

        @Override
        public void onUpdateJson(int dataType, String json) {
            Logc.d(TAG, ":----type " + dataType+"xml :=== json  "+json);
            // Type 41015 goes to the real-time callback and is also uploaded; 41025 goes to
            // sendBLEStatusData; any other type is only logged.
            if(dataType == 41015)
            {
                if(bleRealTimeDataCallback!=null)
                {
                    bleRealTimeDataCallback.onSucess(json);
                }
                updataRealData(json);
            }
            else if(dataType == 41025)
            {
                sendBLEStatusData(json);
            }
        }


        @Override
        public void onPowerChange(int power) {
            super.onPowerChange(power);

            Logc.d(TAG, ":----power "+power);
           // Only 0 to 100 is forwarded; for example -1 or 120 is logged and dropped.
           if(power>-1&&power<=100) {

                    sendBLEPower(power);

            }
        }

    };

    /**
     * Each request callback relays to whichever IH5BleCallBack was stored last. A new request
     * replaces it, so an earlier caller gets no result. The real-time and time requests succeed
     * only with their data, which arrive through onUpdateJson or onUpdateData; setting the time,
     * which answers no data, passes "".
     */
    private ICtrlCallback iBleRealTimeData = new ICtrlCallback() {
        @Override
        public void onFailed(Throwable throwable) {
            Logc.d(TAG+"iBleRealTimeDataonFailed:", throwable.getMessage());
            if(bleRealTimeDataCallback!=null) {
                bleRealTimeDataCallback.onFailed(throwable.getMessage());
            }
        }

        @Override
        public void onProtocolError(Throwable throwable) {
            Logc.d(TAG+"iBleRealTimeDataonProtocolError", throwable.getMessage());
            if(bleRealTimeDataCallback!=null) {
                bleRealTimeDataCallback.onFailed(throwable.getMessage());
            }
        }

        @Override
        public void onSucess() {
            Logc.d(TAG, "iBleRealTimeDatasuccess");
        }
    };
    private ICtrlCallback iBleGetTimeData = new ICtrlCallback() {
        @Override
        public void onFailed(Throwable throwable) {
            Logc.d(TAG+"iBleGetTimeDataonFailed:", throwable.getMessage());
            if(bleGetTimeDataCallback!=null) {
                bleGetTimeDataCallback.onFailed(throwable.getMessage());
            }
        }

        @Override
        public void onProtocolError(Throwable throwable) {
            Logc.d(TAG+"iBleGetTimeDataonProtocolError", throwable.getMessage());
            if(bleGetTimeDataCallback!=null) {
                bleGetTimeDataCallback.onFailed(throwable.getMessage());
            }
        }

        @Override
        public void onSucess() {
            Logc.d(TAG, "iBleGetTimeDatasuccess");
        }
    };
    private ICtrlCallback iBleSetTimeData = new ICtrlCallback() {
        @Override
        public void onFailed(Throwable throwable) {
            Logc.d(TAG+"iBleSetTimeDataonFailed:", throwable.getMessage());
            if(bleSetTimeDataCallback!=null) {
                bleSetTimeDataCallback.onFailed(throwable.getMessage());
            }
        }

        @Override
        public void onProtocolError(Throwable throwable) {
            Logc.d(TAG+"iBleSetTimeDataonProtocolError", throwable.getMessage());
            if(bleSetTimeDataCallback!=null) {
                bleSetTimeDataCallback.onFailed(throwable.getMessage());
            }
        }

        @Override
        public void onSucess() {
            Logc.d(TAG, "iBleSetTimeDatasuccess");
            if(bleSetTimeDataCallback!=null) {
                bleSetTimeDataCallback.onSucess("");
            }
        }
    };
    /**
     * Failures reach the page's history callback the same way as iHetHistoryListener.onFail does.
     */
    private ICtrlCallback iBleHistoryData = new ICtrlCallback() {
        @Override
        public void onFailed(Throwable throwable) {
            Logc.d(TAG+"onFailed:", throwable.getMessage());
            if(curh5BleHistroyCallBack!=null) {
                curh5BleHistroyCallBack.onFailed(throwable.getMessage());
            }
        }

        @Override
        public void onProtocolError(Throwable throwable) {
            Logc.d(TAG+"onProtocolError", throwable.getMessage());
            if(curh5BleHistroyCallBack!=null) {
                curh5BleHistroyCallBack.onFailed(throwable.getMessage());
            }
        }

        // A successful send is reported as progress 0; the bytes arrive later in
        // iHetHistoryListener.receiveFinish.
        @Override
        public void onSucess() {
            Logc.d(TAG, "getBLEHistoryDataCom success");
            if(curh5BleHistroyCallBack!=null) {
                curh5BleHistroyCallBack.onProgess(0);
            }
        }
    };
    /**
     * Carries the history transfer itself; progress outside 0 to 100 is not passed on.
     */
    public IHetHistoryListener iHetHistoryListener = new IHetHistoryListener() {

        @Override
        public void onFail(String error) {
            Logc.d(TAG, "getBLEHistoryDataonFail");
            if(curh5BleHistroyCallBack!=null) {
                curh5BleHistroyCallBack.onFailed(error);
            }
        }

        @Override
        public void onProgress(int i) {
            Logc.d(TAG, "getBLEHistoryDataProgress"+i);
            if(i>=0&&i<=100) {
                if (curh5BleHistroyCallBack != null) {
                    curh5BleHistroyCallBack.onProgess(i);
                }
            }
        }

        @Override
        public void receiveFinish(byte[] bytes) {
            Logc.d(TAG, "getBLEHistoryDatareceiveFinish");
            if(curh5BleHistroyCallBack!=null) {
                curh5BleHistroyCallBack.onSucess(bytes);
            }
        }
    };

    private void getHistroyData(){
        Logc.d(TAG, "getHistroyData");

        // Command 49 takes the history listener as its second argument, where 55 and 34 pass null
        // and 35 passes a byte array.
        deviceControlDelegate.send(49, iHetHistoryListener, iBleHistoryData, false);
    }

    /**
     * synchronized, so calls build and submit their request one at a time. TreeMap keeps
     * parameters in key order: dataType, deviceId, json, protocolVersion. Nothing is uploaded
     * without deviceBean or h5BridgeManager, and the result is only logged.
     */
    private synchronized void updataRealData(final String json){
        if (deviceBean != null) {
            String req = "/" + AppDelegate.getHttpVersion() + "/device/data/common/upload";
            String deviceId = deviceBean.getDeviceId();
            TreeMap<String, String> map = new TreeMap<>();
            map.put("deviceId", deviceId);
            map.put("json", json);
            map.put("dataType", "2");
            map.put("protocolVersion", "");
                    if(h5BridgeManager!=null) {
                        h5BridgeManager.relNativeProxyHttp(req, map, 0, 1, new IMethodCallBack() {
                            @Override
                            public void onSucess(int i, Object result) {
                                Logc.d(TAG, i + "");
                            }

                            @Override
                            public void onFailed(int i, Object errorMess) {
                                Logc.e(TAG, i + "");
                            }
                        });
                    }
        }
    }

    @Override
    public void getBLERealTimeDataCom(IH5BleCallBack callBack){
        Logc.d(TAG, "getBLERealTimeData1111");
        // The callback is stored even when the delegate is null; then nothing is sent and it is
        // never answered.
        this.bleRealTimeDataCallback=callBack;
        if(deviceControlDelegate!=null) {
            deviceControlDelegate.send(55,null, iBleRealTimeData,false);
        }
    }
    @Override
    public void getBLETimeDataCom(IH5BleCallBack callBack){
        Logc.d(TAG, "getBLETimeData");
        this.bleGetTimeDataCallback=callBack;
        if(deviceControlDelegate!=null) {
            deviceControlDelegate.send(34,null, iBleGetTimeData,false);
        }
    }
    @Override
    public void setBLETimeDataCom(IH5BleCallBack callBack){
        Logc.d(TAG, "setBLETimeDataCom");
        this.bleSetTimeDataCallback = callBack;
        if(deviceControlDelegate!=null) {
            // Command 35 carries one zero byte as its payload.
            byte[] bistes = new byte[]{0};
            deviceControlDelegate.send(35, bistes, iBleSetTimeData,false);
        }
    }
    @Override
    public void getBLEHistoryDataCom(IH5BleHistroyCallBack ch5BleHistroyCallBack){
        Logc.d(TAG, "getBLEHistoryData");
        // History is requested only while the delegate exists, through getHistroyData.
        this.curh5BleHistroyCallBack = ch5BleHistroyCallBack;
        if(deviceControlDelegate!=null) {
            getHistroyData();
        }
    }
    @Override
    public void clearBleHistroyDateCom(){
    }
    @Override
    public void destroyBleManagerCom(){
        // Nulling the field makes later get and set calls store their callback but send nothing.
        if(deviceControlDelegate!=null) {
            deviceControlDelegate.onDestroy();
            deviceControlDelegate=null;
        }
    }
    @Override
    public void initControlData() {
        super.initControlData();
        // Resends the last recorded connect status, or 0 if none has arrived yet.
        sendBleState(newestStatus);
    }
    @Override
    public void onRightClick() {
        // A class in clazzRightClick takes precedence and gets the device bean under "DeviceBean";
        // a missing activity is only logged.
        if(clazzRightClick!= null){
            Intent intent = new Intent(this, clazzRightClick);
            intent.putExtra("DeviceBean",deviceBean);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logc.e(TAG,e);
            }
        }else {
            try {
                // Both branches register MCU OTA with indication on; NORDIC modules get
                // Nordic52840Manager for OTHER and all others Csr1024a06Manager. The module is
                // registered under the module id on every click, before the detail screen is
                // looked up.
                int modelId = HetModelUtil.getModel(deviceBean.getModuleId());
                if (modelId == HetModelUtil.NORDIC) {
                    BleMultiplierRomsUpgradeModule bleMultiplierRomsUpgradeModule = new BleMultiplierRomsUpgradeModule();
                    McuOtaManager mcuOtaManager = new McuOtaManager();
                    mcuOtaManager.setIndication(true);
                    bleMultiplierRomsUpgradeModule.registerUpgradeModel(OtaType.MCU, mcuOtaManager);
                    bleMultiplierRomsUpgradeModule.registerUpgradeModel(OtaType.OTHER, new Nordic52840Manager());
                    DeviceUpgradeManager.getInstance().register(deviceBean.getModuleId(), bleMultiplierRomsUpgradeModule);
                }else {
                    BleMultiplierRomsUpgradeModule bleMultiplierRomsUpgradeModule = new BleMultiplierRomsUpgradeModule();
                    McuOtaManager mcuOtaManager = new McuOtaManager();
                    mcuOtaManager.setIndication(true);
                    bleMultiplierRomsUpgradeModule.registerUpgradeModel(OtaType.MCU, mcuOtaManager);
                    bleMultiplierRomsUpgradeModule.registerUpgradeModel(OtaType.OTHER, new Csr1024a06Manager());
                    DeviceUpgradeManager.getInstance().register(deviceBean.getModuleId(), bleMultiplierRomsUpgradeModule);
                }
                // The detail activity is loaded by name; if the class is absent, the error is
                // logged and no screen opens, though the upgrade module stays registered.
                Intent intent = new Intent(this, Class.forName("com.calsalio.device.ui.DeviceDetailActivity"));
                intent.putExtra("DeviceBean",deviceBean);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                Logc.e(TAG,e);
            }
        }
    }
}
