package com.calsalio.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.calsalio.wifi.wifi.WiFiConnetor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The phone's Wi-Fi as the configure-host screen reads it. */
@RunWith(RobolectricTestRunner.class)
public class WiFiConnetorTest {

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
        shadowOf(wifi).setScanResults(Arrays.asList(scan("Home", -70, "[WPA2-PSK]"), scan("", -30, ""),
                scan("Office", -40, "[WPA2-PSK]"), scan("Home", -50, "[WPA2-PSK]")));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setInetAddress(null);
        shadowOf(wifi).setConnectionInfo(info);

        WiFiConnetor connetor = new WiFiConnetor(context);
        List<ScanResult> list = connetor.getWifiList();

        assertEquals(2, list.size());
        assertEquals("Office", list.get(0).SSID);
        assertEquals("Home", connetor.getssid());
        assertTrue(connetor.connect("Office", "12345678"));
        assertEquals("\"Office\"", wifi.getConfiguredNetworks().get(0).SSID);
    }

    @Test
    public void aStoppedScanStartsAgain() throws Exception {
        WiFiApi api = new WiFiApi(RuntimeEnvironment.getApplication());
        CountDownLatch first = new CountDownLatch(1);
        api.startScan(results -> first.countDown());
        assertTrue(first.await(5, TimeUnit.SECONDS));
        api.stopScan();
        CountDownLatch again = new CountDownLatch(1);
        api.startScan(results -> again.countDown());
        assertTrue(again.await(5, TimeUnit.SECONDS));
        api.release();
    }
}
