package com.calsalio.udp.core.keepalive;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Told when a watched device (by MAC) comes online on the LAN or goes silent. push adds a MAC to
 * watch, relese stops watching all.
 */
public abstract class OnDeviceOnlineListener {

    private final Set<String> macs = new CopyOnWriteArraySet<>();

    public abstract void onLine(boolean isOnline, String macAddr);

    public void push(String macAddr) {
        if (macAddr != null) {
            macs.add(macAddr.toUpperCase());
        }
    }

    public void relese() {
        macs.clear();
    }

    public Set<String> getMacs() {
        return macs;
    }
}
