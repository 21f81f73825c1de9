/*
 * Holds the request parameter keys and the relative server paths used by the binding requests.
 * Each path starts with a version segment taken from AppNetDelegate, either through the device or
 * user prefix computed once here or through the version getters called directly.
 */
package com.calsalio.bind.util;

import com.calsalio.basic.AppNetDelegate;

/**
 * <p>
 * Const
 */
public class Const {
	/**
	 * Both prefixes are fixed when Const is first initialized, which the first access to a Path
	 * field triggers; changing the AppNetDelegate prefixes afterwards leaves paths already built
	 * unchanged. When httpPrefixDevice is null the general HTTP version is used, so a version of
	 * v1 yields "/v1" and DEVICETYPE_PATH becomes "/v1/device/getDeviceType".
	 */
	private static String PREFIX_DEVICE = "/"
            + (AppNetDelegate.httpPrefixDevice == null ? AppNetDelegate.getHttpVersion() : AppNetDelegate.httpPrefixDevice);
    private static String PREFIX_USER = "/"
            + (AppNetDelegate.httpPrefixUser == null ? AppNetDelegate.getHttpVersion() : AppNetDelegate.httpPrefixUser);

    /**
     * 公共参数
     */
    public static class Param {

        /**
         * A fixed value, kept apart from the VERSION key below, which is a parameter name rather
         * than a value.
         */
        public static final String _VERSION         = "1.1";

        public static final String MAC              = "mac";
        public static final String VERSION          = "version";
        public static final String IMEI             = "imei";
        public static final String MACS             = "macs";
        public static final String MACADDRESS       = "macAddress";

        public static final String APPTYPE          = "appType";

        public static final String PRODUCTID        = "productId";

        public static final String DATAVERSION      = "dataVersion";

        public static final String TIMEZONE         = "timeZone";

        public static final String BINDCODE         = "bindCode";

        public static final String DEVICECODE       = "deviceCode";

        public static final String DEVICEID         = "deviceId";

        public static final String DEVICETYPEID     = "deviceTypeId";

        public static final String DEVICESUBTYPEID  = "deviceSubtypeId";

        public static final String DEVICEBRANDID    = "deviceBrandId";

        public static final String PROTOCOL         = "protocol";

        public static final String BARCODE          = "barCode";

        public static final String BINDTYPE         = "bindType";

        public static final String DEVICEPARAM      = "deviceParam";

        public static final String DEVICEIDENTIFIER = "deviceIdentifier";

    }

    /**
     * url
     *
     */
    public static class Path {

        /**
         * Path fields other than DEVICETYPE_HOT_V1_PATH are not final, so code can reassign them
         * at runtime. DEVICETYPE_PATH and DEVICETYPE_V1_PATH resolve to the same string.
         */
        public static String DEVICETYPE_HOT_PATH = PREFIX_DEVICE + "/device/getDeviceTypeAndHot";

        public static String DEVICETYPE_PATH = PREFIX_DEVICE + "/device/getDeviceType";
        public static String IS_BIND_V1_PATH = PREFIX_DEVICE + "/device/isBind";
        public static String DEVICETYPE_V1_PATH = PREFIX_DEVICE + "/device/getDeviceType";

        public static final String DEVICETYPE_HOT_V1_PATH = PREFIX_DEVICE + "/device/hotDevice";

        public static String DEVICESUBTYPE_PATH = PREFIX_DEVICE + "/device/product/list";
        public static String GET_BIND_CONFIG_PATH = PREFIX_DEVICE + "/device/getBindConfig";
        /**
         * This path skips PREFIX_DEVICE and uses the general HTTP version, even when a device
         * prefix is set; GET_BIND_STATE_PATH, SET_BLE_VERSION_PATH and GETBIND are built the same
         * way.
         */
        public static String BIND_PATH = "/" + AppNetDelegate.getHttpVersion() + "/device/bind";
        /**
         * The V5x getter gives the newer bind endpoints their own prefix, independent of both
         * stored prefixes.
         */
        public static String BIND_PATH_NEW = "/" + AppNetDelegate.getHttpVersionV5x() + "/app/api/device/bind";

        public static String CODE_BIND = "/" + AppNetDelegate.getHttpVersionV5x() + "/app/api/device/code/bind";
        
        public static String GET_BIND_STATE_PATH = "/" + AppNetDelegate.getHttpVersion() + "/device/getBindState";
        public static String GET_BIND_HTML5_PATH = PREFIX_DEVICE + "/device/getParamValue";
        public static String GET_BIND_PRODUCT_CODE_PATH = PREFIX_DEVICE + "/device/getProductByIdOrCode";
        public static String GET_GETPRODUCTIDBYMAC_PATH = PREFIX_DEVICE + "/device/getProductIdByMac";
        public static String SET_BLE_VERSION_PATH = "/" + AppNetDelegate.getHttpVersion() + "/device/setBleVersion";

        public static String USER_INFO = PREFIX_USER + "/user/get";

        public static String GET_AUTHDEVICE_PATH = PREFIX_DEVICE + "/device/authDevice";

        public static String CONF_SET_PATH = PREFIX_DEVICE + "/device/config/set";

        public static String GETBIND    = "/" + AppNetDelegate.getHttpVersion() + "/device/getBind";
        /**
         * Unlike GETBIND above, this variant follows the device prefix, so the two differ only
         * when httpPrefixDevice is set.
         */
        public static String GETBIND_NEW = PREFIX_DEVICE + "/device/getBind";		

    }
}
