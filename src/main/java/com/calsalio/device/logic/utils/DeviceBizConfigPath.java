/*
 * Builds the HTTP path strings for device and user-center endpoints by joining a version prefix
 * from AppNetDelegate with fixed route suffixes. The outer prefixes are set first. The nested
 * classes read them when they are first loaded, so each path is computed once, and later changes
 * in AppNetDelegate do not reach strings already built. Device paths use API_DEVICE_PREFIX, which
 * already starts with a slash. User-center paths add the slash themselves because API_USER_PREFIX
 * has none.
 */
package com.calsalio.device.logic.utils;

import com.calsalio.basic.AppNetDelegate;

public class DeviceBizConfigPath {
    public static String API_DEVICE_PREFIX = "/" + AppNetDelegate.getHttpVersion();
    public static String API_USER_PREFIX;

    static {
        String tempUserVersion = AppNetDelegate.httpPrefixUser;//获取用户中心的版本
        // Falls back to the general HTTP version when no user-center version is set. For example,
        // with a null httpPrefixUser and a version of "v1", GETUSERBYACCOUNT becomes
        // "/v1/user/getUserByAccount".
        API_USER_PREFIX = (tempUserVersion == null ? AppNetDelegate.getHttpVersion() : tempUserVersion);
    }

    public static class DeviceControl {
        public static String GETBIND = API_DEVICE_PREFIX + "/device/getBind";
        public static String GETPROTOCOLLISTBYPRODUCTID = API_DEVICE_PREFIX + "/device/protoManage/getProtocolListByProductId";


        public static String SETCONFIG = API_DEVICE_PREFIX + "/device/config/set";
        public static String GETCONFIG = API_DEVICE_PREFIX + "/device/config/get";
        //设备详情url
        public static String GETDEVICEINFO = API_DEVICE_PREFIX + "/device/getDeviceInfo";

        public static String GETRUN = API_DEVICE_PREFIX + "/device/data/get";
        public static String GETERRORDATA = API_DEVICE_PREFIX + "/device/data/getErrorData";

        public static String UPLOADBLEDATA = API_DEVICE_PREFIX + "/device/data/upload"; //上报数据
        public static String UPLOADBLEDATA2 = API_DEVICE_PREFIX + "/device/data/common/upload"; //上报数据
        /**
         * Unlike the other device paths, this one prefers httpPrefixDevice and falls back to the
         * general HTTP version only when that is null. It is resolved once, when DeviceControl
         * loads.
         */
        public static String GET_DIGITAL_PATH = "/" + ((AppNetDelegate.httpPrefixDevice == null) ? AppNetDelegate.getHttpVersion() : AppNetDelegate.httpPrefixDevice) + "/device/getParamValue";

        public static String GETDEVICEAUTHUSER = API_DEVICE_PREFIX + "/device/auth/getDeviceAuthUser";
        public static String GETUSERBYACCOUNT = "/" + API_USER_PREFIX + "/user/getUserByAccount";
        public static String INVITE = API_DEVICE_PREFIX + "/device/auth/invite";
        public static String DEL = API_DEVICE_PREFIX + "/device/auth/del";
    }

    public static class DevDetail {
        public static String DEV_DETAIL = API_DEVICE_PREFIX + "/device/getDeviceInfo";
        public static String DEV_UPGRADE = API_DEVICE_PREFIX + "/device/update";

        public static String DEV_UNBIND = API_DEVICE_PREFIX + "/device/unbind";
        public static String DEV_UPGRADE_CHECK = API_DEVICE_PREFIX + "/device/upgrade/check";
        public static String DEV_UPGRADE_CONFIRM = API_DEVICE_PREFIX + "/device/upgrade/confirm";
        public static String DEV_UPGRADE_PROGRESS = API_DEVICE_PREFIX + "/device/upgrade/progress";
        public static String DEV_UPGRADE_CONFIRM_SUCCESS = API_DEVICE_PREFIX + "/device/upgrade/confirmSuccess";
        public static String DEV_ROOM_LIST = "/" + API_USER_PREFIX + "/user/room/list";
        public static String DEV_ROOM_ADD = "/" + API_USER_PREFIX + "/user/room/add";
        public static String DEV_ROOM_DEL = "/" + API_USER_PREFIX + "/user/room/delete";
        public static String DEV_UPGRADE_WIFI_CONFIRM = API_DEVICE_PREFIX + "/device/upgrade/wifi/confirm";
        public static String DEV_UPGRADE_WIFI_CHECK = API_DEVICE_PREFIX + "/device/upgrade/wifi/check";
    }
}
