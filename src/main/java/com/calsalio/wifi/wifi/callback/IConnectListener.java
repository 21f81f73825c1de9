package com.calsalio.wifi.wifi.callback;

/**
 * Two-stage callback: joined a Wi-Fi network, then checked internet access.
 */
public interface IConnectListener {
    /**
     * 连接到wifi
     * @param ssid
     *
     */
    boolean onConnected(String ssid);

    /**
     * 校验是否有网络
     * @param ssid
     */
    void onInternet(String ssid);
}
