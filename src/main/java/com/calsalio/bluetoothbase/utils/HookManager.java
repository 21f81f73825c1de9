package com.calsalio.bluetoothbase.utils;

/**
 * Lets a debugging tool watch the raw frames written to and received from BLE devices. With no
 * hook set the calls do nothing.
 */
public class HookManager {
    private static final HookManager instance = new HookManager();
    private IDataHook hook;

    public interface IDataHook {
        void onWrite(byte[] data);

        void onReceived(byte[] data);
    }

    private HookManager() {
    }

    public static HookManager getInstance() {
        return instance;
    }

    public void setHook(IDataHook hook) {
        this.hook = hook;
    }

    public boolean isHook() {
        return hook != null;
    }

    public void onWrite(byte[] data) {
        IDataHook h = hook;
        if (h != null && data != null) {
            h.onWrite(data);
        }
    }

    public void onReceived(byte[] data) {
        IDataHook h = hook;
        if (h != null && data != null) {
            h.onReceived(data);
        }
    }
}
