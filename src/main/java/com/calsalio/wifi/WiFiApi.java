/*
 * Wraps a WiFiConnetor with two background loops: one scans every three seconds and hands each
 * result list to a listener, the other drives a connection to a given SSID and polls its state
 * once per second. Starting either loop again interrupts the thread already running for it, and
 * release stops both. The connect loop reports the local IP through onConnected, then checks
 * internet access through an HTTP request and reports onInternet.
 */
package com.calsalio.wifi;

import android.content.Context;
import android.text.TextUtils;

import com.calsalio.wifi.util.WiFiLogc;
import com.calsalio.wifi.wifi.WiFiConnetor;
import com.calsalio.wifi.wifi.callback.IConnectListener;
import com.calsalio.wifi.wifi.callback.IScanListener;

import java.net.HttpURLConnection;
import java.net.URL;

public class WiFiApi {
	private final WiFiConnetor connetor;

	public WiFiApi(Context context) {
		connetor = new WiFiConnetor(context);
	}

	/**
	 * Checks internet access by requesting baidu.com.
	 * 
	 * @return true if the request answered with HTTP 200
	 */
	public static boolean isBaiduConnected() {

		boolean ret = false;
		HttpURLConnection conn = null;
		try {
			URL url = new URL("https://www.baidu.com");
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");
			// A redirect is not followed, so only a direct 200 counts as access; any exception,
			// including the one-second connect or read timeout, also returns false.
			conn.setInstanceFollowRedirects(false);
			conn.setConnectTimeout(1000);
			conn.setReadTimeout(1000);
			conn.setUseCaches(false);
			conn.connect();
			int code = conn.getResponseCode();
			ret = (code == 200);
		} catch (Exception e) {
			ret = false;
		} finally {
			if (conn != null)
				conn.disconnect();
		}
		return ret;
	}

	private Thread scanThread = null;
	private Thread connThread = null;
	private boolean scanning = true;
	private boolean connecting = true;
	/**
	 * Counted in connect-loop passes of about one second each, so the default waits roughly seven
	 * seconds before re-issuing a connection.
	 */
	private long connectwaittime = 7;

	public void setConnectwaittime(long connectwaittime) {
		this.connectwaittime = connectwaittime;
	}

	public void startScan(final IScanListener scanListener) {
		if (scanThread != null) {
			scanThread.interrupt();
			scanThread = null;
		}
		scanning = true;
		scanThread = new Thread(new Runnable() {
			public void run() {
				try {
					while (scanning) {
						connetor.startScan();
						scanListener.onScanResult(connetor.getWifiList());
						Thread.sleep(3000);
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		});
		scanThread.setName("scanThread-");
		scanThread.start();
	}

	public void stopScan() {
		scanning = false;
		if (scanThread != null) {
			scanThread.interrupt();
			scanThread = null;
		}
	}

	public String getssid() {
		if (connetor != null) {
			return connetor.getssid();
		}
		return null;
	}

	/**
	 * Returns the local IP only when the current SSID matches the target ignoring case and an IP
	 * exists; an empty target or current SSID yields null.
	 */
	private String isConnected(final String ssid) {
		String onissid = connetor.getssid();
		String ip = connetor.getLocalIp();
		if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(onissid)
				|| !ssid.equalsIgnoreCase(onissid) || ip == null) {
			return null;
		}
		return ip;
	}

	public void connect(final String ssid, final String password,
			final IConnectListener connectListener) {

		// An empty SSID returns without touching any running connect thread.
		if (TextUtils.isEmpty(ssid)) {
			return;
		}
		if (connThread != null) {
			connThread.interrupt();
			connThread = null;
		}
		connecting = true;
		connThread = new Thread(new Runnable() {
			public void run() {
				try {
					connetor.reconnect(ssid, password);
					int trytime = 0;
					int reconnectcount = 0;
					boolean isConnected = false;
					while (connecting) {
						String ip = isConnected(ssid);
						if (ip != null) {
							if (null != connectListener) {
								WiFiLogc.i("==uu== Wi-Fi\u8fde\u63a5\u6210\u529f [" + ssid
										+ "] >" + ip);
								// onConnected fires only once per attempt; returning true ends the
								// loop without checking internet access.
								if (!isConnected) {
									isConnected = true;
									if (connectListener.onConnected(ip)) {
										break;
									}
								}
							}
							// Checked on every pass where an IP is present, so the loop ends as
							// soon as the HTTP check succeeds.
							if (null != connectListener && isBaiduConnected()) {
								connectListener.onInternet(ip);
								break;
							}
						} else if (trytime >= connectwaittime) {
							// alternate between reconnect and a fresh connect
							if (reconnectcount % 2 == 0) {
								connetor.reconnect(ssid, password);
							} else {
								connetor.connect(ssid, password);
							}
							trytime = 0;
							reconnectcount++;
						}

						trytime++;
						Thread.sleep(1000);
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		});
		connThread.setName("connectWiFi");
		connThread.start();
	}

	public void stopConnect() {
		connecting = false;
		if (connThread != null) {
			connThread.interrupt();
			connThread = null;
		}
	}

	public void release() {
		stopScan();
		stopConnect();
	}
}
