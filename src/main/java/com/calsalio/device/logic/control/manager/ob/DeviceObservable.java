/*
 * Keeps two observer sets, one for IDeviceObserver listeners and one for IBleDeviceObserver
 * listeners, and delivers device events to those whose target address matches the event address.
 * Config, error, run and the BLE power, data and error events compare addresses case-insensitively
 * exactly as given. Online, ready and reconnect events for BLE listeners first normalise both
 * sides with convertValidMac, so a bare twelve-digit address can match a colon-separated one.
 * Every public instance method locks on the instance, so registration from another thread waits
 * for an in-progress notification.
 */
package com.calsalio.device.logic.control.manager.ob;

import android.text.TextUtils;

import com.calsalio.log.Logc;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class DeviceObservable {
    /**
     * HashSet storage, so the order in which observers are notified is unspecified.
     */
    private Set<IDeviceObserver> obs;
    private Set<IBleDeviceObserver> bleDeviceObservable;

    /**
     * Both sets are created here, so no notify method needs a null check on the collections.
     */
    public DeviceObservable() {
        obs = new HashSet<>();
        bleDeviceObservable = new HashSet<IBleDeviceObserver>();
    }


    /**
     * An observer is notified only if neither address is empty and the two are equal ignoring
     * case; a null or empty macAddr reaches no one. Callbacks run while the lock is held and the
     * set is being iterated, so a callback that registers or unregisters on this object from the
     * same thread changes the set mid-iteration, which the HashSet iterator reports with
     * ConcurrentModificationException.
     */
    public synchronized void notifyConfigObserver(String macAddr, byte[] data, String json) {
        for (IDeviceObserver o : obs) {
            if (o != null && !TextUtils.isEmpty(macAddr) && !TextUtils.isEmpty(o.getTargetDeviceMacAddress()) && macAddr.equalsIgnoreCase(o.getTargetDeviceMacAddress())) {
                o.onConfigReceive(data, json);
            }
        }
    }

    public synchronized void notifyErrorObserver(String macAddr, byte[] data, String json) {
        for (IDeviceObserver o : obs) {
            if (o != null && !TextUtils.isEmpty(macAddr) && !TextUtils.isEmpty(o.getTargetDeviceMacAddress()) && macAddr.equalsIgnoreCase(o.getTargetDeviceMacAddress())) {
                o.onErrorReceive(data, json);
            }
        }
    }

    public synchronized void notifyRunObserver(String macAddr, byte[] data, String json) {
        for (IDeviceObserver o : obs) {
            if (o != null && !TextUtils.isEmpty(macAddr) && !TextUtils.isEmpty(o.getTargetDeviceMacAddress()) && macAddr.equalsIgnoreCase(o.getTargetDeviceMacAddress())) {
                o.onRunReceive(data, json);
            }
        }
    }

    /**
     * Returns a colon-separated address or null. A 12-character input gets a colon after every
     * pair but the last, for example "AABBCCDDEEFF" becomes "AA:BB:CC:DD:EE:FF"; any length other
     * than 17 after that step gives null.
     */
    public static String convertValidMac(String input) {
        if (input == null) return null;
        if (input.length() == 12) {
            // The pattern matches each two-character pair not followed by the end of the string,
            // and "$0:" writes it back with a colon appended.
            input = input.replaceAll(".{2}(?!$)", "$0:");
        }
        if (input.length() != 17) {
            return null;
        } else if (input.matches("([A-Fa-f0-9]{2}:){5}[A-Fa-f0-9]{2}")) {
            return input;
        } else {
            // For other 17-character inputs, the third character is taken as the separator and
            // must repeat between all six hex pairs. For example, "AA-BB-CC-DD-EE-FF" uses '-' and
            // becomes "AA:BB:CC:DD:EE:FF", while mixed separators give null.
            char mc = input.charAt(2);
            if (input.matches("^[A-Fa-f0-9]{2}(" + mc + "[A-Fa-f0-9]{2}){5}$")) {
                return input.replace(mc, ':');
            } else {
                return null;
            }
        }
    }

    public synchronized void notifyBlePowerObserver(String macAddr, byte[] data) {
        for (IBleDeviceObserver o : bleDeviceObservable) {
            if (o != null && !TextUtils.isEmpty(macAddr) && !TextUtils.isEmpty(o.getTargetDeviceMacAddress()) && macAddr.equalsIgnoreCase(o.getTargetDeviceMacAddress())) {
                // Only the first byte is used, widened as a signed byte, so 0xFF arrives as -1;
                // data must hold at least one byte whenever a matching observer exists.
                o.onPower((int) data[0]);
            }
        }
    }

    public synchronized void notifyBleDataObserver(int dataCode, String macAddr, byte[] data, String json) {
        for (IBleDeviceObserver o : bleDeviceObservable) {
            if (o != null && !TextUtils.isEmpty(macAddr) && !TextUtils.isEmpty(o.getTargetDeviceMacAddress()) && macAddr.equalsIgnoreCase(o.getTargetDeviceMacAddress())) {
                o.onReceive(dataCode, data, json);
            }
        }
    }

    public synchronized void notifyBleDeviceErrorObserver(String macAddr, String errorCode) {
        for (IBleDeviceObserver o : bleDeviceObservable) {
            if (o != null && !TextUtils.isEmpty(macAddr) && !TextUtils.isEmpty(o.getTargetDeviceMacAddress()) && macAddr.equalsIgnoreCase(o.getTargetDeviceMacAddress())) {
                o.onDeviceError(errorCode);
            }
        }
    }


    public synchronized void notifyDeviceOnLineObserver(boolean isOnLine, String macAddr) {
        // The UDP set is matched on the raw address, unlike the normalised matching in the BLE
        // loop below.
        Iterator<IDeviceObserver> iterator = this.obs.iterator();
        Logc.w("####notifyDeviceOnLineObserver " + macAddr + "online:" + isOnLine + " " + Thread.currentThread().getName());
        while (iterator.hasNext()) {
            IDeviceObserver o = iterator.next();
            if (o != null && !TextUtils.isEmpty(macAddr) && !TextUtils.isEmpty(o.getTargetDeviceMacAddress()) && macAddr.equalsIgnoreCase(o.getTargetDeviceMacAddress())) {
                o.onDeviceOnlineListener(isOnLine, macAddr);
            }
        }

        // Normalised once; if the event address cannot be normalised, deviceMac is null and no BLE
        // observer is notified.
        String deviceMac = convertValidMac(macAddr);
        for (IBleDeviceObserver o : bleDeviceObservable) {
            if (o != null && !TextUtils.isEmpty(deviceMac) && !TextUtils.isEmpty(o.getTargetDeviceMacAddress()) && deviceMac.equalsIgnoreCase(convertValidMac(o.getTargetDeviceMacAddress()))) {
                // BLE observers receive their own stored address string rather than the event's,
                // so they see the form they registered with.
                o.onDeviceOnlineListener(isOnLine, o.getTargetDeviceMacAddress());
            }
        }
    }

    public synchronized void notifyDeviceReadyObserver(String macAddr) {
        Logc.w("####notifyDeviceReadyObserver " + macAddr + "ready " + Thread.currentThread().getName());
        // Uses the same normalised matching as the BLE half of notifyDeviceOnLineObserver; UDP
        // observers are not told about readiness.
        String deviceMac = convertValidMac(macAddr);
        for (IBleDeviceObserver o : bleDeviceObservable) {
            if (o != null && !TextUtils.isEmpty(deviceMac) && !TextUtils.isEmpty(o.getTargetDeviceMacAddress()) && deviceMac.equalsIgnoreCase(convertValidMac(o.getTargetDeviceMacAddress()))) {
                o.onDeviceReady(o.getTargetDeviceMacAddress());
            }
        }
    }

    public synchronized void notifyDeviceReconnectObserver(String macAddr) {
        Logc.w("####notifyDeviceReconnectObserver " + macAddr + "reconnect " + Thread.currentThread().getName());
        // Reconnect events likewise reach only BLE observers, matched on normalised addresses.
        String deviceMac = convertValidMac(macAddr);
        for (IBleDeviceObserver o : bleDeviceObservable) {
            if (o != null && !TextUtils.isEmpty(deviceMac) && !TextUtils.isEmpty(o.getTargetDeviceMacAddress()) && deviceMac.equalsIgnoreCase(convertValidMac(o.getTargetDeviceMacAddress()))) {
                o.onDeviceReconnect(o.getTargetDeviceMacAddress());
            }
        }
    }

    /**
     * Null and already-present observers are ignored; HashSet.add would also refuse the duplicate.
     */
    public synchronized void registerObserver(IDeviceObserver o) {
        if (o != null && !this.obs.contains(o)) {
            this.obs.add(o);
        }
    }

    /**
     * Removing an observer that is absent, or null, leaves the set unchanged.
     */
    public synchronized void unregisterObserver(IDeviceObserver o) {
        if (this.obs.contains(o)) {
            this.obs.remove(o);
        }
    }


    public synchronized void registerObserver(IBleDeviceObserver o) {
        if (o != null && !this.bleDeviceObservable.contains(o)) {
            this.bleDeviceObservable.add(o);
        }
    }

    public synchronized void unregisterObserver(IBleDeviceObserver o) {
        if (this.bleDeviceObservable.contains(o)) {
            this.bleDeviceObservable.remove(o);
        }
    }

    /**
     * Only the UDP observer set is emptied; BLE observers stay registered.
     */
    public synchronized void clear() {
        this.obs.clear();
    }
}
