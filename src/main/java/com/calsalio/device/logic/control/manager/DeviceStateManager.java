/*
 * Acts as one shared hub that turns UDP traffic into per-device notifications. After
 * startUdpService initialises the UDP layer, this object registers itself as a packet observer and
 * hands the keep-alive listener to the UDP manager. Incoming packets then arrive in receive, and
 * online changes arrive through the listener. Both paths end in the notify methods inherited from
 * DeviceObservable, which reach only observers whose target address matches. Sending and config
 * requests go straight to the UDP manager, and stopUdpService reverses both registrations.
 */
package com.calsalio.device.logic.control.manager;

import android.text.TextUtils;

import com.calsalio.basic.AppDelegate;
import com.calsalio.device.logic.control.manager.ob.DeviceObservable;
import com.calsalio.log.Logc;
import com.calsalio.udp.core.UdpDataManager;
import com.calsalio.udp.core.keepalive.OnDeviceOnlineListener;
import com.calsalio.udp.core.observer.IObserver;
import com.calsalio.udp.core.observer.Observable;
import com.calsalio.udp.wifi.callback.OnSendListener;
import com.calsalio.udp.wifi.model.PacketModel;

/**
 * 设备状态管理(运行/在线等)
 * 1.维护了 观察者列表
 * 2.是观察者
 * 目前是 UDP和蓝牙共用
 */

public class DeviceStateManager extends DeviceObservable implements IObserver {
    private static DeviceStateManager instance;

    /**
     * Double-checked creation under the class lock, so concurrent first callers share one instance
     * and the observer sets it inherits.
     */
    public static DeviceStateManager getInstance() {
        if (instance == null) {
            synchronized (DeviceStateManager.class) {
                if (instance == null) {
                    instance = new DeviceStateManager();
                }
            }
        }
        return instance;
    }

    public boolean isUdp(String macAddr) {
        if (TextUtils.isEmpty(macAddr)) {
            return false;
        }
      // The address is upper-cased before lookup, so lower- and upper-case forms of one address
      // give the same answer; null or empty returns false without reaching the UDP manager.
      return UdpDataManager.getInstance().isLanOnline(macAddr.toUpperCase());
    }

    @Override
    public void receive(PacketModel model) {
        if (model == null) {
            return;
        }
        // Command 1 goes to config observers, 4 to error observers and 2 to run observers; any
        // other command value is dropped without notice.
        switch (model.getCommand()) {
            case 1:
                notifyConfigObserver(model.getMacAddr(), model.getBody(), model.getJson());
                break;
            case 4:
                notifyErrorObserver(model.getMacAddr(), model.getBody(), model.getJson());
                break;
            case 2:
                notifyRunObserver(model.getMacAddr(), model.getBody(), model.getJson());
                break;

        }
    }


    /**
     * Bridges keep-alive events into notifyDeviceOnLineObserver, which reaches both UDP and BLE
     * observers, and logs the name of the thread it is called on.
     */
    private OnDeviceOnlineListener keepAliveListener = new OnDeviceOnlineListener() {
        @Override
        public void onLine(boolean isOnline, String macAddr) {
            Logc.w("####onLine " + macAddr + " " + Thread.currentThread().getName());
            notifyDeviceOnLineObserver(isOnline, macAddr);
        }
    };

    public void registerKeepAlive(String macAddr) {
        if (TextUtils.isEmpty(macAddr)) {
            return;
        }
        // Empty or null addresses are rejected before reaching the listener.
        keepAliveListener.push(macAddr);
    }

    public void requestConfigData(byte[] commandData) throws Exception {
        UdpDataManager.getInstance().requestConfigData(commandData);
    }

    public <T> void send(T target, byte[] data, String isP2P, OnSendListener onSendListener) throws Exception {

        // Only String and byte[] targets are routed; any other type, including null, sends nothing
        // and never calls onSendListener.
        if (target instanceof String) {
            UdpDataManager.getInstance().send((String) target, data, isP2P, onSendListener);
        } else if (target instanceof byte[]) {
            UdpDataManager.getInstance().send((byte[]) target, data, isP2P, onSendListener);
        }

    }


    /***
     * 初始化 UDP服务及相关监听
     */
    public void startUdpService() {
        // An init failure is only printed; the registrations below still run, so this object is
        // attached even if the UDP layer failed to start.
        try {
            UdpDataManager.getInstance().init(AppDelegate.getAppContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registration comes after init; both registrations are undone in stopUdpService.
        Observable.registerObserver(this);
        UdpDataManager.getInstance().registerDeviceOnlineListener(keepAliveListener);
    }

    /***
     * 停止UDP服务
     */
    public void stopUdpService() {
        try {
            UdpDataManager.getInstance().unBind(AppDelegate.getAppContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Unregistering runs even if unBind threw, so this object stops receiving packets and
        // online events either way.
        Observable.unregisterObserver(this);
        UdpDataManager.getInstance().unregisterDeviceOnlineListener(keepAliveListener);
    }

    public void unRegisterKeepAlive(String macAddr) {
        if (TextUtils.isEmpty(macAddr)) {
            return;
        }
        // The address only gates the call; it is not passed to relese.
        keepAliveListener.relese();
    }
}
