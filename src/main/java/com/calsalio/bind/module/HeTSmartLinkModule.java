/*
 * Sends WiFi credentials for the SmartLink module over the LAN. startConfig encodes the SSID and
 * password once, then starts a sender thread that broadcasts them every second through
 * socketUdpApi. The loop ends when stopConfig runs, either directly or from isUdpDataFinish once
 * the base factory recognises the device's reply. Only one sender runs at a time, and a new
 * startConfig replaces the old one.
 */
package com.calsalio.bind.module;

import android.app.Activity;

import com.calsalio.log.Logc;
import com.calsalio.module.impl.SmartLinkModuleFactory;
import com.calsalio.module.util.ModuleCode;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The HeT SmartLink WiFi module (module id 10): configuration sends the router's SSID and
 * password (command 0x0300, each as length byte + UTF-8 bytes) to the LAN every second until the
 * device announces itself or the configuration stops; binding is the SmartLink factory's
 * (HeTDevRegisterApi).
 */
public class HeTSmartLinkModule extends SmartLinkModuleFactory {

    public static final short CMD_WIFI_CONFIG = 0x0300;
    private static final long SEND_PERIOD = 1000;

    /**
     * The current sender thread, also used as the loop's stop token. Each loop keeps running only
     * while this field still names it, and volatile makes a change visible to that thread at once.
     */
    private volatile Thread sender;

    @Override
    public int getModuleId() {
        return ModuleCode.ModuleId.MODILEID_HET_SMARTLINK;
    }

    @Override
    public void startConfig(Activity activity, String ssid, String password) throws Exception {
        // The credentials are encoded before the running sender is stopped, so an SSID or password
        // that is too long throws and leaves the earlier configuration running.
        final byte[] body = credentials(ssid, password);
        stopConfig();
        Thread t = new Thread(() -> {
            // Replacing or clearing sender ends the loop even if the interrupt arrives between
            // sleeps. A null socketUdpApi skips the send but keeps the loop running.
            while (sender == Thread.currentThread()) {
                if (socketUdpApi != null) {
                    socketUdpApi.send(null, 0, CMD_WIFI_CONFIG, body);
                }
                try {
                    Thread.sleep(SEND_PERIOD);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "smartlink-config");
        sender = t;
        t.start();
    }

    @Override
    public boolean isUdpDataFinish(Object data) {
        boolean found = super.isUdpDataFinish(data);
        // Sending stops once the base class reports that the device's UDP reply has been received.
        if (found) {
            stopConfig();
        }
        return found;
    }

    @Override
    public void stopConfig() {
        Thread t = sender;
        // The field is cleared before the interrupt, so a woken thread sees it no longer owns the
        // loop. The interrupt cuts the one-second sleep short.
        sender = null;
        if (t != null) {
            t.interrupt();
        }
    }

    static byte[] credentials(String ssid, String password) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A null password is sent as an empty string with length 0. A null SSID fails on getBytes.
        for (String s : new String[]{ssid, password == null ? "" : password}) {
            byte[] b = s.getBytes(StandardCharsets.UTF_8);
            // The length must fit in one byte, because write(int) keeps only the low 8 bits. For
            // example, SSID "ab" and password "x" give 02 61 62 01 78.
            if (b.length > 255) {
                throw new IllegalArgumentException("too long: " + s);
            }
            out.write(b.length);
            out.write(b, 0, b.length);
        }
        Logc.i("smartlink config for " + ssid);
        return out.toByteArray();
    }
}
