/*
 * Starts, stops and inspects the device's Wi-Fi hotspot through WifiManager methods reached by
 * reflection, and reports hotspot state broadcasts to one listener. The constructor registers a
 * receiver for the hotspot state broadcast at once; when the hotspot is enabled the receiver reads
 * the SSID, password and security back from the current hotspot configuration before calling the
 * listener. turnOnWifiAp checks the write-settings permission, builds a WifiConfiguration, stores
 * it and then blocks while it turns station Wi-Fi off, stops any running hotspot and enables the
 * new one. destroy or finalize closes the hotspot and unregisters the receiver, and isRegister
 * keeps the unregister to a single call.
 */
package com.calsalio.wifi.ap;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.calsalio.wifi.util.WiFiLogc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * WIFI热点操作类
 */
public class ApApi {
    /**
     * Gates most of the log calls; several catch blocks log errors whether or not this is set.
     */
    public static final boolean DEBUG = true;
    /**
     * Set to true once the constructor registers the receiver and back to false once finalize
     * unregisters it, so a repeated destroy or finalize does not unregister a receiver that is
     * already gone.
     */
    private boolean isRegister = false;
    private static final String TAG = "ApApi";
    /**
     * Wifi状态：WIFI_AP_STATE_DISABLED
     */
    public static int WIFI_AP_STATE_DISABLED = 11;

    /**
     * Wifi状态：WIFI_AP_STATE_DISABLING
     */
    public static int WIFI_AP_STATE_DISABLING = 10;
    /**
     * Wifi状态：WIFI_AP_STATE_ENABLED
     */
    public static int WIFI_AP_STATE_ENABLED = 13;
    /**
     * Wifi状态：WIFI_AP_STATE_ENABLING
     */
    public static int WIFI_AP_STATE_ENABLING = 12;

    /**
     * Wifi状态：WIFI_AP_STATE_FAILED
     */
    public static int WIFI_AP_STATE_FAILED = 14;

    /**
     * wifi状态
     */
    public static final String WIFI_AP_STATE_CHANGED_ACTION =
            "android.net.wifi.WIFI_AP_STATE_CHANGED";
    /**
     * 状态持有key
     */
    public static final String EXTRA_WIFI_AP_STATE = "wifi_state";
    /**
     * WIFI管理
     */
    private final WifiManager mWifiManager;

    /**
     * Static, so each new instance overwrites it for every instance; here it is only read in the
     * constructor to fetch the WifiManager.
     */
    private static Context mContext;

    private static ApApi sInstance;
    private final Context mReceiverContext;
    private ApApi.WiFiApStateListener wiFiApStateListener;
    /**
     * Hotspot states other than enabled, disabled and failed, such as enabling or disabling, are
     * only logged. The enabled branch reads the hotspot configuration three separate times, once
     * for each value passed to the listener.
     */
    private final BroadcastReceiver mWifiStateBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (DEBUG)
                WiFiLogc.i(TAG, "WifiAPUtils onReceive: " + intent.getAction());
            final String action = intent.getAction();
            if (WIFI_AP_STATE_CHANGED_ACTION.equals(action)) {
                // A missing extra gives -1, which matches none of the state constants and so falls
                // to the logging branch.
                int state = intent.getIntExtra(EXTRA_WIFI_AP_STATE, -1);
                if (state == WIFI_AP_STATE_ENABLED) {
                    // The listener is optional; broadcasts that arrive before
                    // setWiFiApStateListener is called are dropped.
                    if (wiFiApStateListener != null) {
                        wiFiApStateListener.onApStateEnabled(getValidApSsid(),
                                getValidPassword(), getValidSecurity());
                    }
                } else if (state == WIFI_AP_STATE_DISABLED) {
                    if (wiFiApStateListener != null) {
                        wiFiApStateListener.onApStateDisabled();
                    }
                } else if (state == WIFI_AP_STATE_FAILED) {
                    if (wiFiApStateListener != null) {
                        wiFiApStateListener.onApStateFailed();
                    }
                } else {
                    if (DEBUG)
                        WiFiLogc.i(TAG, "WifiAPUtils onReceive.cstate: " + state);
                }
            }
        }
    };

    /**
     * wifi热点安全性加密方式
     */
    public enum WifiSecurityType {
        /**
         * Callers see these as ordinals, not enum values: NOPASS 0, WPA 1, WEP 2, INVALID 3, WPA2
         * 4. getValidSecurity returns these ints and the listener receives them, so reordering the
         * constants changes what callers get.
         */
        WIFICIPHER_NOPASS, WIFICIPHER_WPA, WIFICIPHER_WEP, WIFICIPHER_INVALID, WIFICIPHER_WPA2
    }

    /**
     * wifi热点状态监听
     */
    public interface WiFiApStateListener {
        /**
         * 热点可用
         *
         * @param SSID
         * @param password
         * @param security
         */
        void onApStateEnabled(String SSID, String password, int security);

        /**
         * 热点禁用
         */
        void onApStateDisabled();

        /**
         * 热点启动失败
         */
        void onApStateFailed();
    }

    /**
     * @param context
     */
    @SuppressLint("WrongConstant")
    public ApApi(Context context) {
        // The receiver is registered on the passed context right away and stays registered until
        // destroy or finalize runs, so the caller owns that cleanup.
        if (DEBUG) WiFiLogc.d(TAG, "WifiAPUtils construct");
        mContext = context;
        mWifiManager = (WifiManager) mContext
                .getSystemService(Context.WIFI_SERVICE);
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(ApApi.WIFI_AP_STATE_CHANGED_ACTION);
        mReceiverContext = context;
        mReceiverContext.registerReceiver(mWifiStateBroadcastReceiver, mIntentFilter);
        isRegister = true;
    }

    /**
     * 当系统大于6.0的时候需要动态去获取操作权限，否则会出现设置WIFI热点不成功的问题
     *
     * @param context
     * @return
     */
    private boolean validataSdkVersion(Context context) {
        // 因为在6.0之后需要动态去申请权限，所以需要动态获取
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the hotspot calls need WRITE_SETTINGS, which the user grants on a system
            // screen rather than through a runtime prompt.
            boolean isHasPermission = Settings.System.canWrite(context);

            // Without the grant this opens that screen for this package and returns false, so
            // turnOnWifiAp fails and the caller must try again after the user returns. NEW_TASK is
            // needed because the context may not be an Activity.
            if (!isHasPermission) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    public void closeWifiAp() {
        if (DEBUG) WiFiLogc.d(TAG, "关闭WiFi热点");

        // getWifiAPState returns -1 when its reflective call fails, which is not DISABLED, so that
        // case still attempts the disable.
        if (getWifiAPState() != WIFI_AP_STATE_DISABLED) {
            try {
                Method method1 = mWifiManager
                        .getClass().getMethod("getWifiApConfiguration");
                method1.setAccessible(true);
                // The current hotspot configuration is passed back with false, so turning the
                // hotspot off reuses the stored settings.
                WifiConfiguration config = (WifiConfiguration) method1
                        .invoke(mWifiManager);
                Method method2 = mWifiManager.getClass().getMethod(
                        "setWifiApEnabled", WifiConfiguration.class,
                        boolean.class);

                method2.invoke(mWifiManager, config, false);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                if (DEBUG) WiFiLogc.d(TAG, "关闭WiFi热点" + e.getMessage());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                if (DEBUG) WiFiLogc.d(TAG, "关闭WiFi热点" + e.getMessage());
            } catch (IllegalAccessException e) {
                if (DEBUG) WiFiLogc.d(TAG, "关闭WiFi热点" + e.getMessage());
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                if (DEBUG) WiFiLogc.d(TAG, "关闭WiFi热点" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    public void destroy() {
        // Runs the same cleanup the garbage collector would trigger later. closeWifiAp runs again
        // on each call, but the receiver is unregistered only once because of isRegister.
        finalize();
    }

    @Override
    public void finalize() {
        if (DEBUG) WiFiLogc.d(TAG, "finalize");
        closeWifiAp();
        if (null != mReceiverContext && null != mWifiStateBroadcastReceiver && isRegister) {
            mReceiverContext.unregisterReceiver(mWifiStateBroadcastReceiver);
            isRegister = false;
        }
    }

    public WifiConfiguration getConfig(String name) {
        // Builds an open configuration with only the SSID and KeyMgmt NONE set. Note that
        // turnOnWifiAp builds its own configuration.
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = name;
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        return config;
    }

    public String getValidApSsid() {
        try {
            Method method = mWifiManager.getClass().getMethod("getWifiApConfiguration");
            // A null configuration makes the SSID read throw, and the catch turns that into a null
            // return, the same as a reflection failure.
            WifiConfiguration config = (WifiConfiguration) method.invoke(mWifiManager);
            return config.SSID;
        } catch (Exception e) {
            WiFiLogc.e(TAG, e.getMessage());
            return null;
        }
    }

    public String getValidPassword() {
        try {
            Method method = mWifiManager.getClass().getMethod("getWifiApConfiguration");
            WifiConfiguration config = (WifiConfiguration) method.invoke(mWifiManager);
            // For an open hotspot preSharedKey is normally unset, so callers should expect null
            // here.
            return config.preSharedKey;
        } catch (Exception e) {
            WiFiLogc.e(TAG, e.getMessage());
            return null;
        }
    }

    public int getValidSecurity() {
        WifiConfiguration config;
        try {
            Method method = mWifiManager.getClass().getMethod("getWifiApConfiguration");
            config = (WifiConfiguration) method.invoke(mWifiManager);
        } catch (Exception e) {
            WiFiLogc.e(TAG, e.getMessage());
            return WifiSecurityType.WIFICIPHER_INVALID.ordinal();
        }
        if (config == null) {
            return WifiSecurityType.WIFICIPHER_INVALID.ordinal();
        }
        if (DEBUG)
            WiFiLogc.i(TAG, "getSecurity security="
                    + config.allowedKeyManagement);

        // Bits are checked in this order, so a configuration with both WPA_PSK and WPA2_PSK
        // reports WPA (1). A hotspot started by turnOnWifiAp with WPA2 sets only WPA2_PSK and
        // reports 4.
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE)) {
            return WifiSecurityType.WIFICIPHER_NOPASS.ordinal();
        } else if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return WifiSecurityType.WIFICIPHER_WPA.ordinal();
        } else if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA2_PSK)) {
            return WifiSecurityType.WIFICIPHER_WPA2.ordinal();
        }
        return WifiSecurityType.WIFICIPHER_INVALID.ordinal();
    }

    public int getWifiAPState() {
        // Stays -1 if the method is missing, fails or returns null (unboxing null throws and is
        // caught); -1 equals none of the state constants.
        int state = -1;
        try {
            Method method = mWifiManager.getClass().getMethod("getWifiApState");
            state = (Integer) method.invoke(mWifiManager);
        } catch (Exception e) {
            WiFiLogc.e(TAG, "" + e.getMessage());
        }
        if (DEBUG) WiFiLogc.i("WifiAP", "getWifiAPState.state " + state);
        return state;
    }

    public WifiManager getWifiManager() {
        return mWifiManager;
    }

    public void setWiFiApStateListener(ApApi.WiFiApStateListener wiFiApStateListener) {
        this.wiFiApStateListener = wiFiApStateListener;
    }

    /**
     * Cancels a local-only hotspot request through reflection; any failure is only logged and
     * nothing is returned.
     */
    public void stopApAndroidO() {
        try {
            Method cancelLocalOnlyHotspotRequest =
                    mWifiManager.getClass().getMethod("cancelLocalOnlyHotspotRequest");
            cancelLocalOnlyHotspotRequest.invoke(mWifiManager);
        } catch (Exception e) {
            WiFiLogc.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * @param SSID 这里的SSID是名称，不是密码
     * @return
     */
    public boolean turnOnWifiAp(Context context, String SSID) {
        // Open hotspot: the password is ignored and no key management bits other than NONE are
        // set.
        return turnOnWifiAp(context, SSID, null,
                WifiSecurityType.WIFICIPHER_NOPASS);
    }

    /**
     * @param SSID     这里的SSID是名称，不是密码
     * @param password
     * @return
     */
    public boolean turnOnWifiAp(Context context, String SSID, String password) {
        // A password shorter than 8 characters or null falls back to a random password.
        return turnOnWifiAp(context, SSID, password,
                WifiSecurityType.WIFICIPHER_WPA2);
    }

    /**
     * 打开WiFi热点,需要动态权限的申请，
     *
     * @param SSID
     * @param password
     * @param security
     * @return
     */
    public boolean turnOnWifiAp(Context context, String SSID, String password,
                                WifiSecurityType security) {
        // Returns false before touching Wi-Fi state when the permission screen had to be shown.
        if (!validataSdkVersion(context)) {
            return false;
        }
        // A fresh configuration with every bitset cleared, so only the bits set by the chosen
        // branch below apply. For WEP or INVALID no branch matches and all of them stay empty.
        WifiConfiguration wifiConfig = new WifiConfiguration();
        wifiConfig.SSID = SSID;
        wifiConfig.networkId = 1;
        wifiConfig.allowedAuthAlgorithms.clear();
        wifiConfig.allowedGroupCiphers.clear();
        wifiConfig.allowedKeyManagement.clear();
        wifiConfig.allowedPairwiseCiphers.clear();
        wifiConfig.allowedProtocols.clear();
        if (security == WifiSecurityType.WIFICIPHER_NOPASS) {
            if (DEBUG) WiFiLogc.d(TAG, "wifi ap----no password");
            wifiConfig.allowedAuthAlgorithms.set(0, true);
            wifiConfig.wepKeys[0] = "";
            wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);

            wifiConfig.wepTxKeyIndex = 0;

        } else if (WifiSecurityType.WIFICIPHER_WPA == security) {
            if (DEBUG) WiFiLogc.d(TAG, "wifi ap----wpa");
            // WPA passphrases must be at least 8 characters. A null or shorter password is
            // replaced by a random one. The listener receives the password actually in use.
            if (password != null && password.length() >= 8) {
                wifiConfig.preSharedKey = password;
            } else {
                wifiConfig.preSharedKey = UUID.randomUUID().toString();
            }
            // WPA leaves the SSID broadcast; the WPA2 branch below hides it.
            wifiConfig.hiddenSSID = false;
            wifiConfig.allowedAuthAlgorithms
                    .set(WifiConfiguration.AuthAlgorithm.OPEN);

            // Both TKIP and CCMP are allowed for group and pairwise ciphers, so clients can use
            // either one.
            wifiConfig.allowedGroupCiphers
                    .set(WifiConfiguration.GroupCipher.TKIP);
            wifiConfig.allowedKeyManagement
                    .set(WifiConfiguration.KeyMgmt.WPA_PSK);
            wifiConfig.allowedPairwiseCiphers
                    .set(WifiConfiguration.PairwiseCipher.TKIP);
            wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            wifiConfig.allowedGroupCiphers
                    .set(WifiConfiguration.GroupCipher.CCMP);
            wifiConfig.allowedPairwiseCiphers
                    .set(WifiConfiguration.PairwiseCipher.CCMP);
        } else if (WifiSecurityType.WIFICIPHER_WPA2 == security) {
            if (DEBUG) WiFiLogc.d(TAG, "wifi ap---- wpa2");
            // The password rule matches the WPA branch: a null or short password becomes a random
            // UUID string, which getValidPassword and the listener then report.
            if (password != null && password.length() >= 8) {
                wifiConfig.preSharedKey = password;
            } else {
                wifiConfig.preSharedKey = UUID.randomUUID().toString();
            }
            // With hiddenSSID true the network name is not broadcast, so clients must enter it by
            // hand.
            wifiConfig.hiddenSSID = true;
            wifiConfig.allowedAuthAlgorithms
                    .set(WifiConfiguration.AuthAlgorithm.OPEN);

            wifiConfig.allowedGroupCiphers
                    .set(WifiConfiguration.GroupCipher.TKIP);
            wifiConfig.allowedKeyManagement
                    .set(WifiConfiguration.KeyMgmt.WPA2_PSK);
            wifiConfig.allowedPairwiseCiphers
                    .set(WifiConfiguration.PairwiseCipher.TKIP);
            wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            wifiConfig.allowedGroupCiphers
                    .set(WifiConfiguration.GroupCipher.CCMP);
            wifiConfig.allowedPairwiseCiphers
                    .set(WifiConfiguration.PairwiseCipher.CCMP);
        }
        // Failures while storing the configuration are only logged. setWifiApEnabled still runs
        // and passes the same configuration directly.
        try {
            startApAndroidO(wifiConfig);
        } catch (NoSuchMethodException e) {
            WiFiLogc.e(TAG, e.getMessage());
        } catch (IllegalArgumentException e) {
            WiFiLogc.e(TAG, e.getMessage());
        } catch (IllegalAccessException e) {
            WiFiLogc.e(TAG, e.getMessage());
        } catch (InvocationTargetException e) {
            // Logs the message of the exception thrown inside the invoked method rather than the
            // wrapper's.
            WiFiLogc.e(TAG, e.getTargetException().getMessage());
        }
        return setWifiApEnabled(wifiConfig);
    }

    private void startApAndroidO(WifiConfiguration wifiConfig) throws
            InvocationTargetException, IllegalAccessException, NoSuchMethodException {
        // wifiConfig.getClass() is WifiConfiguration here because turnOnWifiAp creates it with
        // new, which is the parameter type the lookup needs.
        Method setWifiApConfiguration = mWifiManager.getClass().getMethod("setWifiApConfiguration", wifiConfig.getClass());
        // The Boolean result is only logged; false does not stop the start sequence.
        Boolean rt = (Boolean) setWifiApConfiguration.invoke(mWifiManager, wifiConfig);
        WiFiLogc.d(TAG, " rt = " + rt);
    }

    /**
     * Turns station Wi-Fi off, then turns any running hotspot off, then enables the hotspot with
     * wifiConfig. Each wait loop polls every 200 ms with no time limit, so the calling thread
     * blocks until each state is reached. An interrupted sleep, any reflection error, an unknown
     * Wi-Fi state or a refused Wi-Fi disable call returns false.
     */
    private boolean setWifiApEnabled(WifiConfiguration wifiConfig) {
        while (mWifiManager.getWifiState() != WifiManager.WIFI_STATE_DISABLED) {
            // setWifiEnabled(false) is sent again on every pass until the state reads disabled; if
            // the call is refused or the state is unknown, the method gives up at once.
            if (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_UNKNOWN
                    || !mWifiManager.setWifiEnabled(false)) {
                return false;
            }
            try {
                Thread.sleep(200);
            } catch (Exception e) {
                WiFiLogc.e(TAG, e.getMessage());
                return false;
            }
        }
        // Repeats the reflective disable every 200 ms until the hotspot state reads DISABLED, so
        // that the enable below starts from a stopped hotspot.
        while (getWifiAPState() != WIFI_AP_STATE_DISABLED) {
            try {
                Method setWifiApEnabled = mWifiManager.getClass().getMethod(
                        "setWifiApEnabled", WifiConfiguration.class,
                        Boolean.TYPE);
                setWifiApEnabled.invoke(mWifiManager, wifiConfig, false);
                Thread.sleep(200);
            } catch (Exception e) {
                WiFiLogc.e(TAG, "Exception:" + e.getMessage());
                return false;
            }
        }
        try {
            Method setWifiApEnabled = mWifiManager.getClass().getMethod(
                    "setWifiApEnabled", WifiConfiguration.class,
                    Boolean.TYPE);
            // True only means this call did not throw; its return value is ignored. Whether the
            // hotspot actually came up arrives later through the broadcast, as onApStateEnabled or
            // onApStateFailed.
            setWifiApEnabled.invoke(mWifiManager, wifiConfig, true);
            Thread.sleep(200);

        } catch (Exception e) {
            WiFiLogc.e(TAG, e.getMessage());
            return false;
        }
        return true;
    }

}
