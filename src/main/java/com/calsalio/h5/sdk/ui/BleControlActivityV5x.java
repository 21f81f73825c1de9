/*
 * Bluetooth control screen for devices on the XML-protocol platform. It sends H5 JSON out in two
 * ways: it can encode a packet bean with ProtocolManager and write the bytes through
 * BluetoothDeviceManager, or it can hand the JSON and a command code to deviceControlDelegate and
 * map the outcome onto IMethodCallBack codes. onCreate installs a send listener before the
 * superclass setup runs, and that listener forwards each successful response to h5BridgeManager as
 * run data. When the connection reaches READY, a background thread registers the device with
 * ProtocolManager and then asks for real-time data. A static registry of product ids is also kept
 * for callers.
 */
package com.calsalio.h5.sdk.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calsalio.bluetoothbase.callback.IBleCallback;
import com.calsalio.bluetoothbase.common.ConnectState;
import com.calsalio.bluetoothbase.exception.BleException;
import com.calsalio.bluetoothbase.utils.HexUtil;
import com.calsalio.bluetoothoperate.manager.BluetoothDeviceManager;
import com.calsalio.bluetoothoperate.mode.HetOpenPlatformCmdInfo;
import com.calsalio.device.logic.control.callback.ICtrlCallback;
import com.calsalio.device.logic.control.callback.SendListenerEx;
import com.calsalio.h5.sdk.bean.H5PackParamBean;
import com.calsalio.h5.sdk.callback.IH5BleCallBack;
import com.calsalio.h5.sdk.callback.IMethodCallBack;
import com.calsalio.log.Logc;
import com.calsalio.xml.protocol.ProtocolManager;
import com.calsalio.xml.protocol.model.DeviceProBean;
import com.calsalio.xml.protocol.model.PacketDataBean;
import com.calsalio.xml.protocol.utils.GsonTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Ble 5.X platform xml protocol
 */
public class BleControlActivityV5x extends H5ComBle3AControlActivityV5X {

    /**
     * Static, so every instance and the whole process share the same registrations; the code here
     * only ever adds to it.
     */
    private static final List<Integer> productsNotSupport0X0037 = new ArrayList<>();

    /**
     * Adds a product id once; because contains is checked first, registering the same id twice
     * leaves a single entry. The int is autoboxed, so contains compares by value.
     */
    public static void registerProductNotSupport0X0037(int productId) {
        List<Integer> l = productsNotSupport0X0037;
        if (!l.contains(productId)) {
            l.add(productId);
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as the application
     * context, start this screen.
     */
    public static void startH5Ble3AControlActivity(Context context, H5PackParamBean h5PackParamBean) {
        Intent intent = new Intent(context, BleControlActivityV5x.class);
        // The key is used exactly as written, trailing "= " included, so whatever reads the extra
        // back must use the identical string.
        intent.putExtra("HH5_PACK_PARAM_BEAN= ", h5PackParamBean);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Builds the bean that ProtocolManager.encode turns into bytes: command 0x40, the MAC, type
     * and subtype from deviceBean, and the protocol's product version.
     */
    public PacketDataBean getPackDataBean(String json) {
        PacketDataBean packetDataBean = new PacketDataBean();
        packetDataBean.setJson(json);
        packetDataBean.setCommand((short) 0x40);
        packetDataBean.setDeviceMac(deviceBean.getPhysicalAddr());
        // Narrowing casts keep 16 bits of the type and 8 bits of the subtype, so a larger value
        // wraps; for example, a subtype id of 257 becomes 1.
        packetDataBean.setDeviceType((short) deviceBean.getDeviceTypeId());
        packetDataBean.setDeviceSubType((byte) deviceBean.getDeviceSubtypeId());
        int dataVersion = 0;
        try {
            // Reads the version of the first protocol entry for this product. Any exception, such
            // as a missing protocol or an empty list, is caught and leaves dataVersion at 0.
            dataVersion = ProtocolManager.getInstance().getProtocolByProductId(this, deviceBean.getProductId()).getList().get(0).getProductVersion();
        } catch (Exception e) {
            e.printStackTrace();
        }

        packetDataBean.setDataVersion(dataVersion);

        return packetDataBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any setup inside it that reads sendListenerEx, such
        // as the delegate wiring in initBleManagerCom, gets this instance and not null.
        sendListenerEx = new SendListenerEx() {
            @Override
            public void onSendFailed(int cmd, Object sendParam, Throwable throwable) {
                Logc.d("Send failed: " + throwable);
            }

            @Override
            public void onSendSuccess(int cmd, Object sendParam, String resultParam) {
                Logc.d("Send response: " + resultParam);
                //更新运行数据
                if (h5BridgeManager != null) {
                    h5BridgeManager.updateRunData(resultParam);
                }
            }
        };
        super.onCreate(savedInstanceState);
    }

    @Override
    public void send(final String json, final IMethodCallBack methodCallBack) {
        // The superclass handling runs first, then the same JSON goes through the three-argument
        // overload below with command 0x40.
        super.send(json, methodCallBack);

        send(json, 0x40, methodCallBack);
    }

    @Override
    public void sendBleState(int newestStatus) {
        super.sendBleState(newestStatus);
        //连接成功后根据获取到配置协议然后添加协议以获取实时数据
        if (newestStatus == ConnectState.READY.getCode()) {
            // Runs on a new thread, so the Gson round trip and the protocol registration happen
            // off the calling thread.
            new Thread(() -> {
                // Copies deviceBean into a DeviceProBean by serializing it to JSON and parsing it
                // back, so fields with matching names carry across.
                String tempJson = GsonTool.getInstance().toJson(deviceBean);
                DeviceProBean deviceProBean = GsonTool.getInstance().toObject(tempJson, DeviceProBean.class);
                // When productFlag is 1, the MAC address is also set explicitly from physicalAddr.
                if (deviceBean.getProductFlag() == 1) {
                    deviceProBean.setMacAddress(deviceBean.getPhysicalAddr());
                }
                //添加设备数据
                ProtocolManager.getInstance().addDevice(deviceProBean);
                //注意有的设备不需要获取实时数据
                if (deviceBean.getProductId() != 12220) {
                    // Real-time data is not requested for product id 12220. The device is
                    // registered with ProtocolManager just above, before this request is made.
                    getBLERealTimeDataCom(new IH5BleCallBack() {
                        @Override
                        public void onSucess(String result) {
                            Logc.d("Real time data after initialization: " + result);
                        }

                        @Override
                        public void onFailed(String error) {

                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Encodes the JSON directly and writes it with BluetoothDeviceManager, without going through
     * deviceControlDelegate; the write always carries command 0x40.
     */
    public void sendFromMassage(final int cmd, final String json) {
        PacketDataBean packDataBean = getPackDataBean(json);
        byte[] dataByte = null;
        try {
            // If encoding throws, the stack trace is printed and dataByte is still null when the
            // write below is built.
            dataByte = ProtocolManager.getInstance().encode(packDataBean);
            Logc.d("dataByte: " + HexUtil.encodeHexStr(dataByte) + ", json: " + json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //写数据
        BluetoothDeviceManager.getInstance().write(new HetOpenPlatformCmdInfo(
                new IBleCallback<HetOpenPlatformCmdInfo>() {
                    @Override
                    public void onFailure(BleException exception) {
                        Logc.e("\u6570\u636e\u4e0b\u53d1\u5931\u8d25 :::: error = " + exception.toString());
                    }

                    @Override
                    public void onSuccess(HetOpenPlatformCmdInfo data, int stateCode) {
                        Logc.e("\u6570\u636e\u4e0b\u53d1\u6210\u529f :::: json = " + json);
                    }
                }
        ).setMac(deviceBean.getPhysicalAddr())
                .setCmd(0x40)
                .setSendParameter(dataByte));
    }

    /**
     * Maps delegate outcomes to IMethodCallBack codes: 0 on success, -1 on a send failure and -2
     * on a protocol error. The original json is passed back in every case, and a null callback
     * simply drops the outcome.
     */
    public void send(final String json, int cmd3A, final IMethodCallBack methodCallBack) {
        deviceControlDelegate.send(json, cmd3A, new ICtrlCallback() {
            @Override
            public void onSucess() {
                if (methodCallBack != null) {
                    methodCallBack.onSucess(0, json);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                if (methodCallBack != null) {
                    methodCallBack.onFailed(-1, json);
                }
            }

            @Override
            public void onProtocolError(Throwable throwable) {
                if (methodCallBack != null) {
                    methodCallBack.onFailed(-2, json);
                }
            }

        });
    }



}
