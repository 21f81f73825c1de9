/*
 * Holds process-wide static network settings for the app: the Application reference, global
 * request flags, a registry of named endpoints and the URL version and module prefixes.
 * initOkHttps or initOkHttp stores the Application and configures the shared OkHttpManager. Until
 * one of them runs, getAppContext returns null and every prefix and version lookup falls back to
 * its hard-coded default. Each lookup takes a non-null static override first, then the string
 * resource, then the default. ApiConfig pairs an HTTP method with a path and a forced-signature
 * flag, and ApiKey collects relative endpoint paths.
 */
package com.calsalio.basic;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.calsalio.basic.base.RxBus;
import com.calsalio.basic.data.http.okhttp.OkHttpManager;
import com.calsalio.basic.dlg.HetProgressDlg;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AppNetDelegate {
    /**
     * Stays null until an init method runs; getAppContext and all resource lookups check it before
     * use.
     */
    private static Application app;
    /**
     * isGet and isPost compare against these exact, case-sensitive values.
     */
    public static final String METHOD_GET = "GET", METHOD_POST = "POST";
    /**
     * 是否要接入开放平台
     */
    public static boolean IS_OPEN_PLATFORM = false;
    /**
     * 是否添加loading dlg的拦截器, 默认是 true.
     */
    public static boolean addNetworkLoadingInterceptor = true;

    /**
     * http & https 请求是否改为默认用POST
     */
    public static boolean postForAllRequest = false;
    /**
     * 网络请求路径集合
     */
    public static Map<String, ApiConfig> apiConfigs = new HashMap<>();
    /**
     * 获取 TimeStamp 时, 是否使用手机本地时间
     */
    public static boolean useLocalTimestamp = false;
    /**
     * 是否强制使用 accessToken 做请求
     */
    public static boolean forceAccessToken = false;
    /**
     * 签名时，是否按部分传参
     */
    public static boolean signWithPartsParam = false;

    /**
     * http(s) 的版本前缀
     */
    public static String httpPrefix = null;
    /**
     * http(s) 的 v5.x 版本前缀
     */
    public static String httpV5xPrefix = null;
    /**
     * 各模块接口的前缀, 如: v1 v5x (prefix 后面不用再加 /), 为 null 时从资源中读取
     */
    public static String httpPrefixAccount = null, httpPrefixDevice = null, httpPrefixMqtt = null,
            httpPrefixUser = null, httpPrefixApp = null, httpPrefixPush = null;

    /**
     * Stores the Application, installs certificates, then reapplies the connect, read and write
     * timeouts from OkHttpManager's current values. It differs from initOkHttp only in the
     * setCertificates call.
     */
    public static void initOkHttps(Application a) {
        app = a;
        OkHttpManager.setCertificates();
        OkHttpManager.setConnectTimeout(OkHttpManager.connectTimeOut);
        OkHttpManager.setReadTimeout(OkHttpManager.readTimeOut);
        OkHttpManager.setWriteTimeout(OkHttpManager.writeTimeOut);
        // The flag is read at call time, so it must be set before init; changing it afterwards
        // does not add or remove the listener.
        if (addNetworkLoadingInterceptor) {
            OkHttpManager.addNetworkLoadingListener(new HetProgressDlg());
        }
    }

    public static void initOkHttp(Application a) {
        app = a;
        OkHttpManager.setConnectTimeout(OkHttpManager.connectTimeOut);
        OkHttpManager.setReadTimeout(OkHttpManager.readTimeOut);
        OkHttpManager.setWriteTimeout(OkHttpManager.writeTimeOut);
        if (addNetworkLoadingInterceptor) {
            OkHttpManager.addNetworkLoadingListener(new HetProgressDlg());
        }
    }

    /**
     * Clears the events held by the RxBus singleton.
     */
    public static void onTerminate() {
        RxBus.getInstance().clearEvent();
    }

    /**
     * Returns null when called before initOkHttps or initOkHttp.
     */
    public static Context getAppContext() {
        if (app == null) return null;
        return app.getApplicationContext();
    }

    /**
     * HashMap.put replaces any entry with the same name, so the last registration wins; the
     * entry's forceSignature is false.
     */
    public static void setGetApi(@NonNull String apiName, @NonNull String api) {
        apiConfigs.put(apiName, new ApiConfig(METHOD_GET, api));
    }

    public static void setPostApi(@NonNull String apiName, @NonNull String api) {
        apiConfigs.put(apiName, new ApiConfig(METHOD_POST, api));
    }

    /**
     * Returns null for a name never registered through setGetApi, setPostApi or a direct put.
     */
    public static ApiConfig getApiConfig(@NonNull String apiName) {
        return apiConfigs.get(apiName);
    }

    /**
     * Only a null override is skipped, so httpPrefix = "" returns "". With no override, an empty
     * or missing-app resource falls through to "v1".
     */
    public static String getHttpVersion() {
        if (httpPrefix != null) return httpPrefix;
        if (app != null) {
            String version = app.getString(com.calsalio.basic.net.R.string.http_version);
            if (!TextUtils.isEmpty(version)) return version;
        }
        return "v1";
    }

    /**
     * Same precedence as getHttpVersion, with "v5x" as the final fallback.
     */
    public static String getHttpVersionV5x() {
        if (httpV5xPrefix != null) return httpV5xPrefix;
        if (app != null) {
            String version = app.getString(com.calsalio.basic.net.R.string.http_version_v5x);
            if (!TextUtils.isEmpty(version)) return version;
        }
        return "v5x";
    }

    /**
     * Returns def when the Application is not yet set or the resource string is empty.
     */
    private static String getResString(@StringRes int id, @NonNull String def) {
        if (app != null) {
            String str = app.getString(id);
            if (!TextUtils.isEmpty(str)) return str;
        }
        return def;
    }

    /**
     * Returns the first non-null argument, even an empty one, so ("", "v1") yields "". A null
     * array or all-null values yield "".
     */
    @NonNull
    private static String getFirstNonNullString(@Nullable String... values) {
        if (values != null) {
            int length = values.length;
            for (int i = 0; i < length; i++) {
                String value = values[i];
                if (value != null) return value;
            }
        }
        return "";
    }

    @NonNull
    public static String getHttpPrefixAccount() {
        // Java evaluates both arguments first, so the resource is read even when httpPrefixAccount
        // is set. A null override with an empty resource gives "".
        return getFirstNonNullString(httpPrefixAccount,
                getResString(com.calsalio.basic.net.R.string.http_api_prefix_account, ""));
    }

    @NonNull
    public static String getHttpPrefixDevice() {
        // Same override, then resource, then "" order as getHttpPrefixAccount.
        return getFirstNonNullString(httpPrefixDevice,
                getResString(com.calsalio.basic.net.R.string.http_api_prefix_device, ""));
    }

    @NonNull
    public static String getHttpPrefixMqtt() {
        return getFirstNonNullString(httpPrefixMqtt, getResString(com.calsalio.basic.net.R.string.http_api_prefix_mqtt, ""));
    }

    @NonNull
    public static String getHttpPrefixUser() {
        return getFirstNonNullString(httpPrefixUser, getResString(com.calsalio.basic.net.R.string.http_api_prefix_user, ""));
    }

    @NonNull
    public static String getHttpPrefixApp() {
        return getFirstNonNullString(httpPrefixApp, getResString(com.calsalio.basic.net.R.string.http_api_prefix_app, ""));
    }

    @NonNull
    public static String getHttpPrefixPush() {
        return getFirstNonNullString(httpPrefixPush, getResString(com.calsalio.basic.net.R.string.http_api_prefix_push, ""));
    }

    /**
     * Describes one registered endpoint. It is Serializable, so it can be passed wherever Java
     * serialization is used.
     */
    public static class ApiConfig implements Serializable {
        private String method;
        private String path;
        /**
         * 对该请求, 强制进行签名. 默认是 false
         */
        private boolean forceSignature;

        public ApiConfig(String method, String path) {
            // Requests built this way are not force-signed.
            this(method, path, false);
        }

        public ApiConfig(String method, String path, boolean signature) {
            this.method = method;
            this.path = path;
            this.forceSignature = signature;
        }

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public boolean isForceSignature() {
            return forceSignature;
        }

        public void setForceSignature(boolean forceSignature) {
            this.forceSignature = forceSignature;
        }

        public boolean isGet() {
            // TextUtils.equals is null-safe, so a null method gives false here and in isPost, as
            // does a lowercase "get".
            return TextUtils.equals(METHOD_GET, method);
        }

        public boolean isPost() {
            return TextUtils.equals(METHOD_POST, method);
        }
    }

    /**
     * Paths are relative, with no leading slash.
     */
    public static class ApiKey {
        // 应用的API
        /** 检查最新版本 */
        public static final String CMS_APP_GET_LATEST_VERSION = "app/cms/app/upgrade/getLatestVersion";
        public static final String CMS_APP_UPGRADE_GET = "app/cms/app/upgrade/get";

        // 帐号的API
        public static final String ACCOUNT_CHECK_VERICODE = "account/checkVeriCode";
        public static final String ACCOUNT_LOGIN_BY_MOBILE_PHONE = "account/loginByMobilePhone";
        public static final String ACCOUNT_REGISTER_SET_ACCOUNT = "account/register/setAccount";

        //用户的API
        /** 获取当前用户信息 */
        public static final String USER_GET                   = "user/get";
        public static final String USER_GET_USER_BY_ACCOUNT  = "user/getUserByAccount";
        public static final String FRIEND_AGREE= "friend/agree";

        //MQTT的API
        public static final String MQTT_GET_CONFIG = "mqtt/getConfig";


        /**
         * 消息
         */
        public static final String CMS_GET_MSG_TYPE_LIST = "app/cms/message/getMsgTypeList";
        public static final String CMS_GET_MSG_LIST_BY_PAGE = "app/cms/message/getListByPage";
        public static final String CMS_MESSAGE_UPDATE = "app/cms/message/update";
        public static final String CMS_MSG_READED = "app/cms/message/msgReaded";
        public static final String CMS_MSG_DELETE = "app/cms/message/delete";
        public static final String CMS_MSG_GET = "app/cms/message/get";

        /**
         * 获取设备hardwaremodel查询该设备所在hot
         */
        public static final String GET_DEVICE_TYPE_AND_HOT="device/getDeviceTypeAndHot";

        /**
         * 获取指定设备在指定hot容器中的物模型参数值
         */
        public static final String   GET_DEVICE_PARAM="device/getParamValue";

        //设备的API
        /** 设备授权邀请 */
        public static final String DEVICE_AUTH_INVITE                 = "device/auth/invite";
        public static final String DEVICE_AUTH_AGREE                 = "device/auth/agree";
        public static final String DEVICE_PRODUCT_GET_BY_DEVICE_ID = "device/product/getBydeviceId";

    }
}
