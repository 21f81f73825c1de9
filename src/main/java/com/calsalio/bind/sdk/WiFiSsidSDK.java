/*
 * Reports the device's current WiFi network together with a password stored locally for that SSID.
 * getWiFiInfo obtains location and storage permissions on API 23 and above. It then subscribes to
 * connectivity broadcasts and maps each event to a WiFiBean for the listener. The subscription is
 * kept in a field until release cancels it. Passwords are saved and read through shared
 * preferences, keyed by SSID and scoped to the activity given to the constructor.
 */
package com.calsalio.bind.sdk;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.calsalio.basic.base.helper.RxSchedulers;
import com.calsalio.basic.utils.SharePreferencesUtil;
import com.calsalio.basic.utils.permissions.RxPermissions;
import com.calsalio.bind.sdk.callback.OnWiFiStateListener;
import com.calsalio.bind.util.RxBroadcastReceiver;
import com.calsalio.bind.util.WifiUtil;
import com.calsalio.module.bean.WiFiBean;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class WiFiSsidSDK {
    private Activity activity;
    private Subscription subscription;

    public WiFiSsidSDK(Activity activity) {
        this.activity = activity;
    }

    /**
     * Computed once when the class loads, so the list reflects the running device's API level.
     */
    public static String[] permissions = getWiFiPermissions();

    private static String[] getWiFiPermissions() {
        String[] $result = null;
        // From API 33 only location is requested; older levels also request external-storage read
        // and write.
        if (Build.VERSION.SDK_INT >= 33) {
            $result = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};
        } else {
            $result = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
        }

        return $result;
    }

    public void getWiFiInfo(final OnWiFiStateListener onWiFiStateListener) {
        // Below API 23 permissions are granted at install, so listening starts without a prompt.
        if (Build.VERSION.SDK_INT >= 23) {
            RxPermissions.getInstance(activity)
                    .request(permissions)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            // When the request is denied nothing is subscribed and the listener is
                            // never called.
                            if (granted) {
                                // Each call replaces this field, so release cancels only the
                                // subscription stored by the most recent call.
                                subscription = listenerWiFiState().subscribe(new Action1<Object>() {
                                    @Override
                                    public void call(Object o) {
                                        // Events with no readable SSID map to null and are dropped
                                        // here, so the listener only sees named networks.
                                        if (o != null && onWiFiStateListener != null) {
                                            if (o instanceof WiFiBean) {
                                                onWiFiStateListener.onWiFiChange((WiFiBean) o);
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    });
        } else {
            subscription = listenerWiFiState().subscribe(new Action1<Object>() {
                @Override
                public void call(Object o) {
                    if (o != null) {
                        if (onWiFiStateListener != null) {
                            if (o instanceof WiFiBean) {
                                onWiFiStateListener.onWiFiChange((WiFiBean) o);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Safe to call before getWiFiInfo; with no stored subscription it does nothing.
     */
    public void release() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public void save(String ssid, String password) {
        putString(ssid, password);
    }

    public String getSavedPassword(String ssid) {
        String result = getString(ssid);
        // Missing entries come back as an empty string, so callers get no null for an unknown
        // SSID.
        if (result == null) {
            result = "";
        }
        return result;
    }


    /**
     * The broadcast payload is ignored; each event triggers a fresh SSID read, so the emitted bean
     * reflects the network at that moment.
     */
    private Observable<Object> listenerWiFiState() {
        return RxBroadcastReceiver.fromConnectivityManager(activity)
                .map(new Func1<Boolean, WiFiBean>() {
                    @Override
                    public WiFiBean call(Boolean s) {
                        String wifi = WifiUtil.getSSid(activity);
                        WiFiBean wiFiBean = null;
                        if (!TextUtils.isEmpty(wifi)) {
                            wiFiBean = new WiFiBean();
                            wiFiBean.setPassword(getString(wifi));
                            wiFiBean.setSsid(wifi);
                        }
                        return wiFiBean;
                    }
                })
                .compose(RxSchedulers.<Object>io_main());
    }

    /**
     * 说明：获取当前连接wifi名称
     */
    public WiFiBean getConnectionInfo() {
        // Same lookup as the broadcast mapping but synchronous; returns null when no SSID can be
        // read.
        WiFiBean wiFiBean = null;
        String wifi = WifiUtil.getSSid(activity);
        if (!TextUtils.isEmpty(wifi)) {
            wiFiBean = new WiFiBean();
            wiFiBean.setPassword(getString(wifi));
            wiFiBean.setSsid(wifi);
        }
        return wiFiBean;


    }

    /**
     * The SSID is the preference key, so saving again for the same SSID overwrites the earlier
     * password.
     */
    public void putString(String key, String value) {
        SharePreferencesUtil.putString(activity, key, value);
    }

    public String getString(String key) {
        return SharePreferencesUtil.getString(activity, key);
    }

}
