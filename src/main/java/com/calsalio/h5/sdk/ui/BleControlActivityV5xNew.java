/*
 * Adds a deep-link bridge and explicit BLE read and write channels for the H5 page on top of the
 * XML-protocol screen. Intents that reach onNewIntent with host "h5ble" are routed by path.
 * "/send2Ble" turns the query parameters, minus "method", into JSON and sends it with command 0x57
 * through getBleData; "/send2H5" gathers the parameters. initBleManagerCom builds the
 * BleControlDelegate and its BleConfig, and routes connection-status callbacks back into
 * sendBleState, which on READY also pushes the stored configProtocol to the page. The activity
 * registers itself with h5BridgeManager as the data interface the page calls for getBleData and
 * setBleData.
 */
package com.calsalio.h5.sdk.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.calsalio.bluetoothbase.ViseBluetooth;
import com.calsalio.bluetoothbase.callback.IConnectStatusCallback;
import com.calsalio.bluetoothbase.common.ConnectState;
import com.calsalio.bluetoothoperate.device.BaseBluetoothDevice;
import com.calsalio.bluetoothoperate.manager.BluetoothDeviceManager;
import com.calsalio.device.logic.control.BleControlDelegate;
import com.calsalio.device.logic.control.bean.BleConfig;
import com.calsalio.device.logic.control.callback.ICtrlCallback;
import com.calsalio.device.logic.control.callback.ICtrlCallbackEx;
import com.calsalio.h5.sdk.bean.H5PackParamBean;
import com.calsalio.h5.sdk.callback.IGetBleDataInterfaceV5x;
import com.calsalio.h5.sdk.callback.IH5BleCallBack;
import com.calsalio.log.Logc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BleControlActivityV5xNew extends BleControlActivityV5x implements IGetBleDataInterfaceV5x{
    private static final String TAG = BleControlActivityV5xNew.class.getSimpleName();

    /**
     * Optional; it reaches BleConfig only if it is assigned before initBleManagerCom runs.
     */
    public BaseBluetoothDevice.IOnDataCallback onDataCallback;

    /**
     * Maps each query key that is not in autoHandledKeysList to its first value. For example,
     * ?method=x&a=1&b=2&a=3 gives {a=1, b=2}. The key set is copied into a HashSet because the set
     * Uri returns cannot be modified, so removeAll would fail on it.
     */
    private Map<String,String> getUriParametersMap(@NonNull Uri uri, List<String> autoHandledKeysList) {
        Set<String> allKeysSet = new HashSet<>(uri.getQueryParameterNames());
        allKeysSet.removeAll(autoHandledKeysList);
        Map<String, String> parametersMap = new HashMap<>();
        for(String key:allKeysSet){
            parametersMap.put(key, uri.getQueryParameter(key));
        }
        return parametersMap;
    }

    /**
     * 前端桥交互实现
     * @param callIntent 调用此Activity的Intent实例（包含调用方式信息）
     */
    private void handleIntent(Intent callIntent) {
        // An intent that is null, or that carries no data URI, is ignored.
        if(callIntent==null) {return;}

        // 获取Intent执行动作
        String action = callIntent.getAction();
        // 获取匹对的Uri
        Uri uri = callIntent.getData();
        // 处理Uri
        if(uri==null) {return;}

        // 获取scheme
        String scheme = uri.getScheme();

        // 获取主机名
        String host = uri.getHost();
        // 获取路径
        String path = uri.getPath();

        // Routing depends only on host and path; scheme and action are read but not used. Any
        // other host or path has no effect.
        switch(host){
            case "h5ble":
                // （h5到android）调用android的蓝牙方法
                switch(path){
                    // Path cases include the leading slash, which Uri.getPath keeps.
                    case "/send2H5":{
                        //（h5到android）发送返回值调用h5的方法
                        send2H5(uri);
                        break;
                    }
                    case "/send2Ble":{
                        //（h5到android）发送参数到android，android除了把http串中的参数直接传到蓝牙裸连接中外，其他参数,如：method是直接在android本地运行的
                        sendBleCommand(uri);
                        break;
                    }
                }
                break;
        }

    }

    /**
     * （h5到android）发送返回值调用h5的方法
     * @param uri uri格式参数：scheme://h5ble/send2H5?method=send2H5&key1=val1&...
     */
    private void send2H5(@NonNull Uri uri) {
        //获取Uri的参数
        if(uri.getQueryParameter("method")==null) {return;}

        // Collects every parameter except "method"; a URI without a method parameter has already
        // returned above.
        Map<String,String> parametersMap = new HashMap<>();

        Set<String> allKeysSet = uri.getQueryParameterNames();

        //遍历并入列
        if(allKeysSet!=null){
            for(String key:allKeysSet){
                if(TextUtils.equals(key,"method")){continue;}

                parametersMap.put(key,uri.getQueryParameter(key));
            }
        }

        parametersMap.size();

    }

    /**
     * （h5到android）发送参数到android，android除了把http串中的参数直接传到蓝牙裸连接中外，其他参数,如：method是直接在android本地运行的
     * @param uri ：格式参数：scheme://h5ble/send2Ble?method=send2Ble&key1=val1&...
     */
    private void sendBleCommand(@NonNull Uri uri) {
        //（h5到android）监测method并据此设置不能由bleCall自动处理的键集合
        List<String> keysList = new ArrayList<>(Collections.singletonList("method"));

        //1.提取参数打包
        Map<String,String> parametersMap = getUriParametersMap(uri,keysList);

        //2.调用蓝牙裸连接请求
        getBleData(new Gson().toJson(parametersMap), new IH5BleCallBack() {
            // Both outcomes are only logged; nothing on this path calls the H5 page back.
            @Override
            public void onSucess(String result) {
                Logc.d("getBleData OK: "+result);
            }
            @Override
            public void onFailed(String result) {
                Logc.e("getBleData FAIL: "+result);
            }
        });
    }

    /**
     * Static methods are not overridden, so callers choose the screen by which class's helper they
     * call; this one launches BleControlActivityV5xNew.
     */
    public static void startH5Ble3AControlActivity(Context context, H5PackParamBean h5PackParamBean) {
        Intent intent = new Intent(context, BleControlActivityV5xNew.class);
        intent.putExtra("HH5_PACK_PARAM_BEAN= ", h5PackParamBean);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void getBleData(String bleSendString, IH5BleCallBack h5CallBack) {
        // Command 0x57. ICtrlCallbackEx has two success paths: onSucess echoes the string that was
        // sent, while onSuccess(jsonData) passes on the device's full JSON reply. The page
        // receives whichever one the delegate invokes.
        deviceControlDelegate.send(bleSendString, 0x57, new ICtrlCallbackEx() {
            @Override
            public void onSucess() {
                if(h5CallBack!=null){
                    h5CallBack.onSucess(bleSendString);
                }
            }

            @Override
            public void onSuccess(String jsonData) {//底层返回的完整JSON
                if(h5CallBack!=null){
                    h5CallBack.onSucess(jsonData);
                }
            }


            @Override
            public void onFailed(Throwable throwable) {
                if(h5CallBack!=null){
                    // getMessage can be null, and in that case the page receives null as the error
                    // text.
                    h5CallBack.onFailed(throwable.getMessage());
                }
            }

            @Override
            public void onProtocolError(Throwable throwable) {
                if(h5CallBack!=null){
                    h5CallBack.onFailed(throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void initBleManagerCom() {
        // The scan timeout is 5 seconds, the connect timeout is 5000 ms and the reconnect count in
        // the config is 0.
        BluetoothDeviceManager.getInstance().init(this);

        ViseBluetooth.getInstance().setScanTimeout(5 * 1000);

        // The delegate is created here and given the sendListenerEx set in the parent's onCreate,
        // so send responses reach updateRunData.
        deviceControlDelegate = new BleControlDelegate();
        deviceControlDelegate.setSendListenerEx(sendListenerEx); //设置send.onSendSuccess及onSendFailed
        bleConfig = new BleConfig();
        bleConfig.setDeviceBean(deviceBean);
        bleConfig.setConnectTimeOut(5000);
        bleConfig.setMaxReconnect(0);
        bleConfig.setLegacyDevice(false);//不是老设备
        bleConfig.setConnectStatusCallback(new IConnectStatusCallback() {//连接状态回调
            @Override
            public void onStatus(int newestStatus) {
                //更新当前连接状态
                Logc.d(TAG + "connect_status", newestStatus + "");
                // The status is stored on the activity before sendBleState runs, so code that
                // reads newestStatus during that call already sees the new value.
                BleControlActivityV5xNew.this.newestStatus = newestStatus;
                sendBleState(newestStatus);
            }
        });

        // Attached only when a callback was assigned; otherwise the config keeps its own default.
        if (onDataCallback != null) {//设备返回数据的回调
            bleConfig.setOnDataCallback(onDataCallback);
        }
        deviceControlDelegate.setOnUpdateBleDataInView(onUpdateBleDataInView);/////update config和run

        deviceControlDelegate.onCreate(bleConfig);
    }

    @Override
    public void initExtraH5NativeBridge() {
        // Registers this activity as the IGetBleDataInterfaceV5x, so calls from the page for
        // getBleData and setBleData land on the methods here.
        if(h5BridgeManager !=null){
            h5BridgeManager.setGetBleeDataInterface(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only intents delivered to an existing instance reach the deep-link handler; the intent
        // that first launched the screen is not passed to handleIntent.
        handleIntent(intent);
    }

    @Override
    public void sendBleState(final int newestStatus) {
        // The parent chain runs first, including its READY background registration, and only then
        // is configProtocol pushed.
        super.sendBleState(newestStatus);

        if (newestStatus == ConnectState.READY.getCode()) {
            if (configProtocol != null && h5BridgeManager != null) {

                h5BridgeManager.updateConfigData(configProtocol);//需在界面就绪后更新 configProtocol才能正确传递到界面
            }
        }
    }

    @Override
    public void setBleData(String bleSendString, IH5BleCallBack h5CallBack) {
        // Command 0x50. Success reports nothing to h5CallBack; only failures and protocol errors
        // reach it, carrying the throwable's message.
        deviceControlDelegate.send(bleSendString, 0x50, new ICtrlCallback() {
            @Override
            public void onSucess() {
            }

            @Override
            public void onFailed(Throwable throwable) {
                if (h5CallBack != null) {
                    h5CallBack.onFailed(throwable.getMessage());
                }
            }

            @Override
            public void onProtocolError(Throwable throwable) {
                if (h5CallBack != null) {
                    h5CallBack.onFailed(throwable.getMessage());
                }
            }
        });
    }
}
