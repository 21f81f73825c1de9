/*
 * Shared constants for the hybrid H5 plugin layer: upgrade-check request paths, storage keys for
 * versions, sizes and plugin data, plugin type codes, and integer codes for plugin download
 * messages. Everything is static. The two path fields are built once, when the class is first
 * loaded, from AppDelegate.getHttpVersion(), so later changes to that value do not reach them.
 */
package com.calsalio.h5.sdk.utils;

import com.calsalio.basic.AppDelegate;

public class H5VersionUtil {
    /**
     * The path is built by concatenation, so if getHttpVersion() returns "v2", this becomes
     * "/v2/app/cms/app/upgrade/get". The field is not final, so any reassignment is seen by every
     * caller.
     */
    public static String H5_GET_PATH = "/"+ AppDelegate.getHttpVersion()+"/app/cms/app/upgrade/get";
    public static String H5_GETLATEST_PATH = "/"+ AppDelegate.getHttpVersion()+"/app/cms/app/upgrade/getLatestVersion";
    /**
     * Neither path field reads this value; they take their version segment from AppDelegate, so
     * changing it leaves both paths unchanged.
     */
    public static String HTTPVERSION = "1.1";

    /**版本号**/
    public static final String H5_COM_SDK= "H5_COM_SDK";   //存储hybrid sdk的版本
    public static final String H5_VIRTUAL_VERSION= "H5_VIRTUAL_VERSION ";   //存储虚拟的版本
    public static final String H5_PRODUCTID_VERSION= "H5_PRODUCTID_VERSION";   //品类id存储的版本
    public static final String H5_COMMON_SIZE= "H5_COMMON_SIZE";   //存储所有跟版本相关的大小
    public static final String H5_PRODUCTID_SIZE= "H5_PRODUCTID_SIZE";   //品类ID所包含的size

    /**品类id存储的url对应的sharepreference key**/
    public static final String H5_PRODUCTID_URL= "H5_PRODUCTID_URL_DEV";   //品类id的地址

    /**插件类型有品类的字段**/
    public static final String H5_DEVICE_PLUG_BEAN= "H5_DEVICE_PLUG_BEAN";

    /**插件入参对应的字段**/
    public static final String H5_PLUG_INTENT_BEAN= "H5_PLUG_INTENT_BEAN";
    public static final String H5_PLUG_SERVICE_MSG= "H5_PLUG_SERVICE_MSG";
    public static final String H5_PLUG_SERVICE_MSG_STATUES= "H5_PLUG_SERVICE_MSG_STATUES";
    public static final String H5_PLUG_SERVICE_MSG_STATUES_DATA= "H5_PLUG_SERVICE_MSG_STATUES_DATA";
    public static final String H5_PLUG_BEAN= "H5_PLUG_BEAN";
    public static final String H5_PLUG_PATH_BEAN= "H5_PLUG_PATH_BEAN";
    public static final String DEVICE_BEAN= "DEVICE_BEAN ";
    public static final String H5_VIRTUAL_BEAN= "H5_VIRTUAL_BEAN";
    public static final String H5_PACK_PARAM_BEAN= "HH5_PACK_PARAM_BEAN= ";
    public static final String H5_PACK_PARAM_JSON= "H5_PACK_PARAM_JSON";

    /**
     * sp 对应的字段
     */
    public static final  String APP_JS_BRIDGE_VERSION="APP_JS_BRIDGE_VERSION";
    public static final  String CURRENT_APP_SIGN="CURRENT_APP_SIGN";//当前apk的签名
    public static final  String APP_SIGN="APP_SIGN";//apk的签名
    public static final  String JS_BRIDGE_VERSION="JS_BRIDGE_VERSION";//js bridge的版本
    public static final  String FORCE_UPGRADE="FORCE_UPGRADE";//是否需要升级
    public static final  String HAS_NEW_VERSION="HAS_NEW_VERSION";//是否有新版本


    /**
     * 支持的js版本
     */
    public static final  String APP_JS_BRIDGE_VERSION_CODE="2.0.0";

    /**
     * 插件类型 Plug_Type
     */
    public static final  String PLUGIN_H5="5";//H5插件
    public static final  String PLUGIN_SDK="6";//sdk插件
    public static final  String PLUGIN_VIRTUAL ="5";//虚拟设备型号

    /***********************插件下载状态消息**************************/
    public static final int H5_PATH_FAILED_NO_PRODUCT=1000;//品类为null
    public static final int  H5_PATH_FAILED_GET_PATH=1001;//获取路径失败
    public static final int  H5_PLUG_DOWNLOAD_FAILE=1002;//插件下载失败
    public static final int  H5_PLUG_PATH_DEAL_FAILE=1003;//插件路径出错
    public static final int  H5_PLUG_NULLPOINT=1004;//插件空指针
    public static final int H5_PLUG_STASUS_GET_ERROR=1005;//获取代码异常
    public static final int  H5_PLUG_STASUS_START=1000;//开始下载插件
    public static final int  H5_PLUG_STASUS_PROGESS=1002;//下载进度
    public static final int  H5_PLUG_STASUS_HAS_NEW_VERSION=1004;//有新插件包
    public static final int  H5_PLUG_STASUS_LOCAL_PATH=1003;//使用本地插件
    public static final int  H5_PLUG_STASUS_FINISH=1006;//下载完成
}
