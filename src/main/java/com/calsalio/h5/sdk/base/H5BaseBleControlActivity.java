/*
 * Base activity for BLE device pages that implements the JS bridge's BLE data interface by
 * forwarding each call to an abstract Com method a subclass provides. It also exposes helpers that
 * push power, status and state to the page through the inherited H5BridgeManager. Bridge
 * registration happens in initExtraH5NativeBridge, which the parent calls while building the
 * bridge inside super.onCreate. After that the BLE task runs and initBleManagerCom is called in
 * both outcomes, while teardown calls destroyBleManagerCom after the parent has destroyed the
 * WebView.
 */
package com.calsalio.h5.sdk.base;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.calsalio.h5.base.sdk.R;
import com.calsalio.h5.sdk.callback.IGetBleDataInterface;
import com.calsalio.h5.sdk.callback.IH5BleCallBack;
import com.calsalio.h5.sdk.callback.IH5BleHistroyCallBack;
import com.calsalio.h5.sdk.callback.IMethodCallBack;
import com.calsalio.h5.sdk.manager.H5BridgeManager;
import com.calsalio.log.Logc;

import java.util.TreeMap;

public abstract class H5BaseBleControlActivity extends H5CommonBaseControlActivity implements IGetBleDataInterface {
    private final String TAG = H5BaseBleControlActivity.class.getSimpleName();

    @Override
    public void clearBleHistroyDate() {
        clearBleHistroyDateCom();
    }

    @Override
    public void getBLEHistoryData(IH5BleHistroyCallBack ibvh5BleHistroyCallBack) {
        getBLEHistoryDataCom(ibvh5BleHistroyCallBack);
    }

    @Override
    public void getBLERealTimeData(IH5BleCallBack ibvh5BleCallBack) {
        getBLERealTimeDataCom(ibvh5BleCallBack);
    }

    @Override
    public void getBLETimeData(IH5BleCallBack ibvh5BleCallBack) {
        getBLETimeDataCom(ibvh5BleCallBack);
    }

    @Override
    public void initExtraH5NativeBridge() {
        //额外增加本地JS相关接口桥接
        if (h5BridgeManager != null) {
            // Hands this activity to the bridge so JS requests for BLE data reach the methods
            // above; skipped when bridge construction failed and left the field null.
            h5BridgeManager.setGetBleeDataInterface(this);
        }
    }

    @Override
    public void send(String data, IMethodCallBack callback) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The callback gets an ActivityResult where RESULT_OK means Bluetooth is ready. Otherwise
        // the problem is logged and initialisation is still attempted, with any exception caught
        // so the activity keeps running.
        startTaskWithBle(result -> {
            if (result != null && result.getResultCode() == RESULT_OK) { //BLE准备就绪
                initBleManagerCom();
            } else {
                Logc.e("Something might be wrong! " + getString(R.string.common_h5_no_bluetooth));
                try {
                    initBleManagerCom();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the WebView and RX subscriptions are already gone when
        // the subclass tears down its BLE manager.
        destroyBleManagerCom();
    }

    @Override
    public void initControlData() {
    }

    @Override
    public void setBLETimeData(IH5BleCallBack ibvh5BleCallBack) {
        setBLETimeDataCom(ibvh5BleCallBack);
    }

    /**
     * Subclass hooks: each public BLE interface method above delegates to one of these.
     */
    public abstract void clearBleHistroyDateCom();

    public abstract void getBLEHistoryDataCom(IH5BleHistroyCallBack ibvh5BleHistroyCallBack);

    public abstract void getBLERealTimeDataCom(IH5BleCallBack ibvh5BleCallBack);

    public abstract void getBLETimeDataCom(IH5BleCallBack ibvh5BleCallBack);

    public abstract void setBLETimeDataCom(IH5BleCallBack ibvh5BleCallBack);

    public abstract void initBleManagerCom();

    public abstract void destroyBleManagerCom();

    /**
     * 转发实际执行的http访问代理方法
     */
    public void relNativeProxyHttp(String url, TreeMap<String,String> datas,
                                      int simulatePathName, int isProxyFlag,
                                      IMethodCallBack methodCallBack) {
        // Each helper below is a no-op when the bridge was never created.
        if (h5BridgeManager != null) {
            h5BridgeManager.relNativeProxyHttp(url,datas,simulatePathName,isProxyFlag,methodCallBack);
        }
    }

    /**
     * 发送BLE设备电量
     */
    public void sendBLEPower(int si) {
        if (h5BridgeManager != null) h5BridgeManager.sendBLEPower(si);
    }

    /**
     * 发送BLE实用数据，用于通知H5数据变化
     */
    public void sendBLEStatusData(String data) {
        if (h5BridgeManager != null) h5BridgeManager.sendBLEStatusData(data);
    }

    /**
     * 发送ble设备状态
     */
    public void sendBleState(int state) {
        if (h5BridgeManager != null) h5BridgeManager.sendBleState(state);
    }

}
