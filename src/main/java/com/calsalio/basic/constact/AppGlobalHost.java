package com.calsalio.basic.constact;

import android.text.TextUtils;

/**
 * The server host every HTTP call starts from (Retrofit base url, signature url). It is a setting:
 * AppDelegate.setHost / setHostHttp / setHostHttps, NetWorkSwitchActivity and AppDelegate.loadHost
 * change it. The three named environments are placeholders under the reserved ".example" domain;
 * a run points the host at its own back end with AppDelegate.setHostHttp("http://127.0.0.1:port/").
 * The JVM property "calsalio.host" gives the starting host, when set.
 */
public class AppGlobalHost {
    public static final String RELEASE_HOST = "https://api.service.example/";
    public static final String PRE_HOST = "https://pre.api.service.example/";
    public static final String TEST_HOST = "https://test.api.service.example/";

    private static String host = System.getProperty("calsalio.host", RELEASE_HOST);

    public static String getHost() {
        return host;
    }

    /** A host without a scheme gets "https://"; one with a scheme is kept as given. */
    public static void setHostHttps(String h) {
        host = withScheme(h, "https://");
    }

    /** A host without a scheme gets "http://"; one with a scheme is kept as given. */
    public static void setHostHttp(String h) {
        host = withScheme(h, "http://");
    }

    /** The current host with the http scheme. */
    public static String getHttp() {
        return "http://" + stripScheme(host);
    }

    /** The current host with the https scheme. */
    public static String getHttps() {
        return "https://" + stripScheme(host);
    }

    private static String withScheme(String h, String scheme) {
        if (TextUtils.isEmpty(h)) return h;
        String result = h.contains("://") ? h : scheme + h;
        return result.endsWith("/") ? result : result + "/";
    }

    private static String stripScheme(String h) {
        int i = h.indexOf("://");
        return i < 0 ? h : h.substring(i + 3);
    }
}
