/*
 * Wraps the system WifiManager taken from the application context. Scanning switches Wi-Fi on
 * first, and results are read back sorted by signal and without repeated names. Joining either
 * reuses a saved configuration with the same quoted SSID or builds one whose security comes from
 * the password and the scan's capability string. Either way the current link is dropped and that
 * network alone is enabled.
 */
package com.calsalio.wifi.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.calsalio.wifi.util.WiFiLogc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The phone's Wi-Fi through WifiManager: scan results (one entry per named network, strongest
 * first), the joined network's SSID and IPv4 address, and joining a network by SSID and
 * password (open, WEP or WPA, after the scan's capabilities).
 */
public class WiFiConnetor {
    private final WifiManager wifiManager;

    public WiFiConnetor(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public boolean startScan() {
        if (!wifiManager.isWifiEnabled()) {
            // Scanning needs Wi-Fi on; the value returned is startScan's, not the enable
            // request's.
            wifiManager.setWifiEnabled(true);
        }
        return wifiManager.startScan();
    }

    public List<ScanResult> getWifiList() {
        List<ScanResult> results = wifiManager.getScanResults();
        List<ScanResult> list = new ArrayList<>();
        if (results == null) return list;
        Set<String> seen = new HashSet<>();
        List<ScanResult> sorted = new ArrayList<>(results);
        Collections.sort(sorted, new Comparator<ScanResult>() {
            @Override
            public int compare(ScanResult a, ScanResult b) {
                // Levels are in dBm, so the less negative, stronger signal sorts first.
                return b.level - a.level;
            }
        });
        for (ScanResult r : sorted) {
            // Entries without an SSID are skipped; since the list is sorted, the first entry kept
            // for a name is its strongest.
            if (TextUtils.isEmpty(r.SSID) || !seen.add(r.SSID)) continue;
            list.add(r);
        }
        return list;
    }

    /** The joined network's name without quotes, or "<unknown ssid>". */
    public String getssid() {
        WifiInfo info = wifiManager.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (TextUtils.isEmpty(ssid)) return WifiManager.UNKNOWN_SSID;
        // The system wraps SSIDs that decode as text in double quotes; those are removed.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /** The phone's IPv4 address on Wi-Fi, or null when it has none. */
    public String getLocalIp() {
        WifiInfo info = wifiManager.getConnectionInfo();
        int ip = info == null ? 0 : info.getIpAddress();
        if (ip == 0) return null;
        // The first octet is in the lowest byte: 0x0101A8C0 gives 192.168.1.1. The 0xff mask
        // undoes the sign extension of >>.
        return String.format(Locale.US, "%d.%d.%d.%d", ip & 0xff, (ip >> 8) & 0xff, (ip >> 16) & 0xff, (ip >> 24) & 0xff);
    }

    /** Joins the network, reusing a saved configuration of the same SSID. */
    public boolean reconnect(String ssid, String password) {
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs != null) {
            for (WifiConfiguration c : configs) {
                // Saved configurations hold the SSID in quotes, so the plain name is quoted to
                // compare.
                if (c.SSID != null && c.SSID.equals("\"" + ssid + "\"")) {
                    wifiManager.disconnect();
                    // Passing true disables the other saved networks so this one is joined; this
                    // call's result is returned.
                    boolean ok = wifiManager.enableNetwork(c.networkId, true);
                    wifiManager.reconnect();
                    return ok;
                }
            }
        }
        return connect(ssid, password);
    }

    /** Joins the network with a fresh configuration. */
    public boolean connect(String ssid, String password) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        String caps = capabilities(ssid);
        // An empty password means an open network whatever the scan says.
        if (TextUtils.isEmpty(password)) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (caps != null && caps.contains("WEP")) {
            // Keys are quoted so the system reads them as text rather than hex.
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        } else {
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        int id = wifiManager.addNetwork(config);
        WiFiLogc.i("connect " + ssid + " networkId=" + id);
        // addNetwork gives -1 when the system refuses the configuration.
        if (id == -1) return false;
        wifiManager.disconnect();
        boolean ok = wifiManager.enableNetwork(id, true);
        wifiManager.reconnect();
        return ok;
    }

    private String capabilities(String ssid) {
        List<ScanResult> results = wifiManager.getScanResults();
        if (results == null) return null;
        for (ScanResult r : results) {
            // First scan entry with exactly this SSID; null when none was seen.
            if (ssid.equals(r.SSID)) return r.capabilities;
        }
        return null;
    }
}
