/*
 * Runs under Robolectric against the shadowed WifiManager to pin down how the connector, the scan
 * API and the hotspot API behave. The first test seeds scan results and connection info into the
 * WifiManager shadow. It then checks the connector's network list, its current SSID and the
 * configuration a connect call leaves behind. The second checks that a scan can be started again
 * after it is stopped and still delivers results. The third drives the hotspot API through
 * broadcasts of its state-change action and through a turn-on call on its own thread, and records
 * each listener callback as a string.
 */
package com.calsalio.wifi;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.calsalio.wifi.ap.ApApi;

import com.calsalio.wifi.wifi.WiFiConnetor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The phone's Wi-Fi as the configure-host screen reads it. */
@RunWith(RobolectricTestRunner.class)
public class WiFiConnetorTest {

    /**
     * Builds a ScanResult with only the name, the signal level in dBm (closer to zero is stronger)
     * and the capability string set; every other field keeps its default.
     */
    private static ScanResult scan(String ssid, int level, String caps) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.level = level;
        r.capabilities = caps;
        return r;
    }

    @Test
    public void listsNetworksStrongestFirstAndJoinsOne() {
        Context context = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Four results go in: a weak and a strong copy of Home, an empty name at -30, and Office
        // at -40. The assertions expect two entries with Office first. So the empty name is
        // dropped, Home appears only once, and Office at -40 sorts ahead of Home (strongest
        // first).
        shadowOf(wifi).setScanResults(Arrays.asList(scan("Home", -70, "[WPA2-PSK]"), scan("", -30, ""),
                scan("Office", -40, "[WPA2-PSK]"), scan("Home", -50, "[WPA2-PSK]")));
        // The shadow reports Home as the connected SSID with a null address, and getssid below
        // must give that name back.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setInetAddress(null);
        shadowOf(wifi).setConnectionInfo(info);

        WiFiConnetor connetor = new WiFiConnetor(context);
        List<ScanResult> list = connetor.getWifiList();

        assertEquals(2, list.size());
        assertEquals("Office", list.get(0).SSID);
        assertEquals("Home", connetor.getssid());
        // Joining Office with a passphrase must add a configured network whose SSID is the name
        // wrapped in double quotes, which is the form WifiConfiguration uses for plain-text SSIDs.
        assertTrue(connetor.connect("Office", "12345678"));
        assertEquals("\"Office\"", wifi.getConfiguredNetworks().get(0).SSID);
    }

    @Test
    public void aStoppedScanStartsAgain() throws Exception {
        WiFiApi api = new WiFiApi(RuntimeEnvironment.getApplication());
        CountDownLatch first = new CountDownLatch(1);
        // The latch only proves that the first scan reported results within five seconds. The
        // callback may fire more than once, and counting down past zero does nothing.
        api.startScan(results -> first.countDown());
        assertTrue(first.await(5, TimeUnit.SECONDS));
        api.stopScan();
        CountDownLatch again = new CountDownLatch(1);
        // This fresh callback must fire after stopScan, so stopping a scan must not keep a later
        // start from delivering.
        api.startScan(results -> again.countDown());
        assertTrue(again.await(5, TimeUnit.SECONDS));
        api.release();
    }

    @Test
    public void hotspotReportsItsStateAndGivesUpWhereWiFiCannotBeTurnedOff() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        ApApi ap = new ApApi(context);
        // Each callback appends one string, so the list's order is the order in which the hotspot
        // API reported its states.
        List<String> states = new ArrayList<>();
        ap.setWiFiApStateListener(new ApApi.WiFiApStateListener() {
            @Override
            public void onApStateEnabled(String ssid, String password, int security) {
                states.add(ssid + " " + password + " " + security);
            }

            @Override
            public void onApStateDisabled() {
                states.add("disabled");
            }

            @Override
            public void onApStateFailed() {
                states.add("failed");
            }
        });
        Intent enabled = new Intent(ApApi.WIFI_AP_STATE_CHANGED_ACTION)
                .putExtra(ApApi.EXTRA_WIFI_AP_STATE, ApApi.WIFI_AP_STATE_ENABLED);
        // the system holds no hotspot configuration yet
        context.sendBroadcast(enabled);
        // Robolectric runs the broadcast's receivers on the main looper only when that looper is
        // idled, so the listener's effect can be checked only after this.
        shadowOf(Looper.getMainLooper()).idle();
        // With no stored configuration, the listener gets a null SSID and password and security 3.
        assertEquals("[null null 3]", states.toString());

        // the phone refuses to turn station Wi-Fi off for the app
        shadowOf(wifi).setWifiModifiable(false);
        // turnOnWifiAp runs on a daemon thread through a FutureTask, so a call that blocks is cut
        // off by the five-second get (which then throws TimeoutException) and cannot keep the JVM
        // alive. The expected result is false.
        FutureTask<Boolean> turnOn = new FutureTask<>(() -> ap.turnOnWifiAp(context, "Box", null));
        Thread thread = new Thread(turnOn);
        thread.setDaemon(true);
        thread.start();
        assertFalse(turnOn.get(5, TimeUnit.SECONDS));
        // no password given: the hotspot gets one of its own, and the listener is told it
        String password = ap.getValidPassword();
        // The generated password must differ from the fixed 12345678 and be at least eight
        // characters, the minimum length of a WPA2 passphrase.
        assertNotEquals("12345678", password);
        assertTrue(password, password.length() >= 8);
        // The same enabled intent is sent again. The name Box and the generated password must now
        // be reported with security 4, even though turnOnWifiAp returned false.
        context.sendBroadcast(enabled);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Box " + password + " 4", states.get(1));
        ap.destroy();
    }
}
