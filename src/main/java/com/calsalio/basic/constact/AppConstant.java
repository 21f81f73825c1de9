package com.calsalio.basic.constact;

/**
 * App credentials used in every signed request (AppDelegate.setAppIdInfo sets them) and the host
 * type chosen by AppDelegate.loadHost: 0 release, 1 pre, 2 test.
 */
public class AppConstant {
    public static String APPID = "";
    public static String APP_SECRET = "";
    public static int hostType = 0;
}
