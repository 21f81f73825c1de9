/*
 * Controls a WiFi device over two paths: requests and data polling go through the server API, and
 * commands can also go over a local UDP channel when the device is reachable that way. A
 * background poll thread fetches config, run and error data on a timer, and blocks on a shared
 * lock while the SDK is paused or in UDP mode. switchMode wakes that thread through a second
 * thread that notifies the lock. The UDP observer flips isUdp on online and offline events and
 * calls switchMode. A static set of UDP users decides when the UDP service is stopped.
 */
package com.calsalio.device.sdk;

import android.text.TextUtils;

import com.calsalio.basic.model.DeviceBean;
import com.calsalio.device.logic.bean.DeviceConfigBean;
import com.calsalio.device.logic.control.manager.DeviceStateManager;
import com.calsalio.device.logic.control.manager.DeviceStatusEnum;
import com.calsalio.device.logic.control.manager.ob.IDeviceObserver;
import com.calsalio.device.sdk.base.DeviceControlSDK;
import com.calsalio.device.sdk.bean.DevType;
import com.calsalio.device.sdk.bean.DeviceJsonBean;
import com.calsalio.device.sdk.bean.DeviceParamBean;
import com.calsalio.device.sdk.callback.OnSendListener;
import com.calsalio.log.Logc;
import com.calsalio.udp.wifi.utils.ByteUtils;
import com.calsalio.xml.protocol.coder.exception.EncodeException;

import java.util.HashSet;
import java.util.Set;

import rx.functions.Action1;

/**
 * 功能:wifi设备控制,大循环走服务器,小循环走UDP
 */
public class WiFiDeviceControlSDK extends DeviceControlSDK<String, DeviceParamBean> {

    /**
     * Shared by every instance; holds each instance that registered a UDP keep-alive, so the UDP
     * service is stopped only when the last of them is released.
     */
    private static Set<WiFiDeviceControlSDK> delegateSets = new HashSet<WiFiDeviceControlSDK>();
    private DeviceParamBean paramBean;
    /**
     * check is the poll thread; wake is the thread that notifies it through lock.
     */
    private Thread check = null;
    private Thread wake = null;
    /**
     * Cleared only in onRelease; once false, any poll or wake thread started on this instance ends
     * its loop on the next pass.
     */
    private boolean running = true;
    /**
     * Monitor shared by both threads: the poll thread waits on it and the wake thread calls
     * notifyAll on it.
     */
    private byte[] lock = new byte[0];
    /**
     * Milliseconds between server polls; onInit replaces it with paramBean.interval when that is
     * positive.
     */
    private long interval = 5000;
    /**
     * True between onPause and onResume; it makes the poll thread block and the observer drop
     * incoming UDP data.
     */
    public boolean isWait = false;

    public WiFiDeviceControlSDK(DeviceBean deviceBean) {
        super(deviceBean);
    }

    private void sendToServer(String content, OnSendListener listener) {
        Logc.i("大循环发送数据");
        deviceApi.send(bean, content, listener);
    }

    /**
     * Results come back through deviceApi, not as a return value. paramBean must already be set by
     * onInit.
     */
    public void getDeviceAllData() {
        if (bean != null && deviceApi != null) {
            if (paramBean.supportConfig) {
                deviceApi.getConfigFromServer(bean);
            }
            if (paramBean.supportRun) {
                deviceApi.getRunFromServer(bean);
            }
            if (paramBean.supportError) {
                deviceApi.getErrorFromServer(bean);
            }
        }
    }

    @Override
    public boolean isDeviceAlready() {//是否准备好
        // Only status 2 counts as not ready; every other status passes.
        return bean.getOnlineStatus() != 2;
    }

    @Override
    public void onPause() {//暂停
        super.onPause();
        if (check != null) {
            // Set before switchMode, so the woken poll thread sees it and goes back to an untimed
            // wait.
            isWait = true;
            switchMode();
        }
    }

    @Override
    public void onRelease() {
        if (check != null) {
            running = false;
            // Interrupted so it sees running is false and exits, then cleared so a later
            // switchMode starts a fresh wake thread instead of interrupting this one.
            if (wake != null) {
                wake.interrupt();
            }
            wake = null;
            // Interrupting makes the poll thread's wait throw, which ends its loop.
            check.interrupt();
            check = null;
        }

        // Reads supportUdp at release time, and the config callback in onInit may have changed it
        // since init.
        if (paramBean.supportUdp) {
            DeviceStateManager.getInstance().unRegisterKeepAlive(bean.getMacAddress());
            DeviceStateManager.getInstance().unregisterObserver(deviceObserver);
            delegateSets.remove(this);
            // With two devices registered, releasing the first leaves the service running and
            // releasing the second stops it.
            if (delegateSets.isEmpty()) {
                DeviceStateManager.getInstance().stopUdpService();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Acts only after an earlier onPause. isWait is cleared first so the woken thread polls
        // instead of waiting again.
        if (check != null && isWait) {
            isWait = false;
            switchMode();
        }

        // Fetches at once instead of waiting for the next poll.
        getDeviceAllData();
    }

    public void onUdpInit() {

        if (!paramBean.supportUdp) {
            return;
        }
        DeviceStateManager.getInstance().startUdpService();
        DeviceStateManager.getInstance().registerObserver(deviceObserver);
        // Without a MAC the service and observer are still started, but this instance is not added
        // to delegateSets.
        if (bean != null && !TextUtils.isEmpty(bean.getMacAddress())) {
            DeviceStateManager.getInstance().registerKeepAlive(bean.getMacAddress());
            delegateSets.add(this);
        }
    }

    public void startDevDataByLoopThread() {
        // At most one poll thread exists at a time, because check is cleared only in onRelease.
        if (check == null) {
            check = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        synchronized (lock) {
                            while (running) {
                                // Blocks until a notifyAll from the wake thread. After waking it
                                // polls once, then waits for up to interval, which a notify can
                                // end early. With interval 5000 and neither flag set, it polls
                                // about every 5 s.
                                if (isWait || isUdp) {//暂停或小循环时等待唤醒
                                    lock.wait();
                                }
                                getDeviceAllData();
                                lock.wait(interval);
                            }
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
            check.setName("device-thread");
            check.start();
        }
    }

    public void switchMode() {
        // Only the first call creates the wake thread. Later calls interrupt it, which makes its
        // lock.wait throw, loop round and notify again, so each call gives one notifyAll.
        if (wake != null) {
            wake.interrupt();
            return;
        }
        wake = new Thread(new Runnable() {
            @Override
            public void run() {
                // The lock is released only inside lock.wait, so a woken poll thread resumes only
                // after this thread waits again.
                synchronized (lock) {
                    while (true) {
                        lock.notifyAll();
                        Logc.d("#########" + "switchMode# " + ByteUtils.getCurrentTime());
                        // After onRelease clears running, the next pass notifies once more and
                        // then exits.
                        if (!running) {
                            break;
                        }
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, "switchMode-" + ByteUtils.getCurrentTime());
        wake.start();
    }

    @Override
    public void onInit(DeviceParamBean paramBean, DeviceJsonBean jsonBean, boolean isUdp) {
        // Must be set before the poll thread starts, since getDeviceAllData reads it.
        this.paramBean = paramBean;
        if (paramBean.interval > 0) {
            interval = paramBean.interval;
        }
        this.startDevDataByLoopThread();

        // The config arrives asynchronously, so its flags apply from the next poll or send. A data
        // kind is enabled when its field is 0, and UDP is disabled only when datatype is 1. Errors
        // are ignored and the passed-in flags stay.
        deviceApi.getDeviceConfig(this.bean.getProductId(), new Action1<DeviceConfigBean>() {
            @Override
            public void call(DeviceConfigBean config) {
                if (config == null) {
                    return;
                }
                DeviceConfigBean.DevicedataBean datt = config.getDevicedata();
                if (datt != null) {
                    paramBean.supportConfig = datt.getConfigdata() == 0;
                    paramBean.supportRun = datt.getRundata() == 0;
                    paramBean.supportError = datt.getErrordata() == 0;
                    paramBean.supportUdp = datt.getDatatype() != 1;
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });

        // Runs with the supportUdp value passed in, since the config callback may not have arrived
        // yet.
        if (isUdp) {
            this.onUdpInit();
        }
    }

    @Override
    public void onSend(final String content, final OnSendListener listener) {
        // UDP is used only when the state manager reports this MAC reachable over UDP and
        // supportUdp is on; otherwise the send goes to the server.
        if (DeviceStateManager.getInstance().isUdp(bean.getMacAddress()) && paramBean.supportUdp) {
            Logc.i("小循环发送数据");
            try {
                DeviceStateManager.getInstance().send(content, bean.getUserKey().getBytes(), bean.getMacAddress(), new com.calsalio.udp.wifi.callback.OnSendListener() {
                    @Override
                    public void onSendFailed(int key, Object obj, Throwable throwable) {
                        Logc.e("小循环发送数据 失败" + (throwable == null ? "null" : throwable.getMessage()));
                        if (listener != null) {
                            // An EncodeException is reported as -2 and any other failure as -1.
                            // The same listener is then passed to the server send.
                            if (throwable instanceof EncodeException) {//返回编码异常
                                listener.onFailed(-2, throwable);
                            } else {
                                listener.onFailed(-1, throwable);
                            }
                        }
                        // Wakes the poll thread before falling back to the server.
                        switchMode();
                        sendToServer(content, listener);
                    }

                    @Override
                    public void onSendSucess(int i, Object obj) {
                        Logc.i("小循环发送数据 成功");
                        if (listener != null) {
                            listener.onSucess();
                        }
                    }
                });
            } catch (Exception ex) {
                // Exceptions thrown by the UDP call itself take the same fallback, always with
                // code -1.
                Logc.e("小循环发送数据 失败", ex.toString());
                if (listener != null) {
                    listener.onFailed(-1, ex);
                }
                switchMode();
                sendToServer(content, listener);
            }
        } else {
            sendToServer(content, listener);
        }
    }

    /**
     * Registered in onUdpInit; the state manager matches events to this device by the MAC that
     * getTargetDeviceMacAddress returns.
     */
    private IDeviceObserver deviceObserver = new IDeviceObserver() {
        @Override
        public String getTargetDeviceMacAddress() {
            return bean == null ? null : bean.getMacAddress();
        }

        @Override
        public void onRunReceive(byte[] data, String deviceAddress) {
            // Data events are dropped when that kind is unsupported or while paused. Listeners get
            // only the kind and the address, not the bytes.
            if (!paramBean.supportRun) {
                return;
            }
            if (isWait) {
                return;
            }
            Logc.d(getClass().getSimpleName(), "onRunReceive:" + deviceAddress);
            if (onDeviceDataListener != null) {
                onDeviceDataListener.onDeviceDataRecv(DevType.DEV_RUN, deviceAddress);
            }
            // In this case the run data is also fetched from the server.
            if (bean.getOnlineStatus() == DeviceStatusEnum.OFFLINE.getStatus()) {
                deviceApi.getRunFromServer(bean);
            }
        }

        @Override
        public void onConfigReceive(byte[] data, String deviceAddress) {
            if (!paramBean.supportConfig) {
                return;
            }
            if (isWait) {
                return;
            }

            Logc.d(getClass().getSimpleName(), "onConfigReceive:" + deviceAddress);
            if (onDeviceDataListener != null) {
                onDeviceDataListener.onDeviceDataRecv(DevType.DEV_CONFIG, deviceAddress);
            }
        }

        @Override
        public void onDeviceOnlineListener(boolean isOnLine, String deviceAddress) {
            if (!TextUtils.isEmpty(deviceAddress)) {
                // The MAC is compared case-insensitively. isUdp flips only on a real change, so
                // repeated reports of the same state do not call switchMode again.
                if (bean.getMacAddress().equalsIgnoreCase(deviceAddress)) {
                    Logc.e("[" + deviceAddress + (isOnLine ? "] 小循环在线" : "]小循环离线") + "===当前小循环标志:" + isUdp);
                    if (isOnLine) {
                        if (!isUdp) {
                            Logc.i("#### 切换成小循环");
                            if (onDeviceDataListener != null) {
                                onDeviceDataListener.onDeviceUdpOnLine();
                            }
                            isUdp = true;
                            // Ends the poll thread's timed wait early, so it sees isUdp and
                            // blocks.
                            switchMode();
                        }
                    } else {
                        if (isUdp) {
                            isUdp = false;
                            Logc.i("#### 切换大循环");
                            // Wakes the poll thread from its untimed wait so server polling
                            // resumes.
                            switchMode();
                        }
                    }
                }
            }
        }

        @Override
        public void onErrorReceive(byte[] data, String deviceAddress) {
            if (!paramBean.supportError) {
                return;
            }
            if (isWait) {
                return;
            }
            Logc.d(getClass().getSimpleName(), "onErrorReceive:" + deviceAddress);
            if (onDeviceDataListener != null) {
                onDeviceDataListener.onDeviceDataRecv(DevType.DEV_ERR, deviceAddress);
            }
        }
    };

}
