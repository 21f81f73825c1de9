/*
 * Holds the intent action names and extra keys shared by the plugin download service and its
 * callers, plus the integer codes carried in H5StatusBean events and error reports.
 */
package com.calsalio.h5.sdk.down.util;

public class H5Const {

    /**
     * These are used as intent actions, and the service compares them case-insensitively, so their
     * values must stay distinct when case is ignored.
     */
    public final static String DOWN_COMM_PLUG="down_comm_plug";
    public final static String DOWN_DEV_PLUG="down_dev_plug";
    public final static String DOWN_DEV_NEW_PLUG="down_dev_new_plug";
    /**
     * Intent extra keys for the Serializable payload and the int event id.
     */
    public final static String DATA_TYPE="data_type";
    public final static String EVENT_ID="event_id";
    public final static String CHECK_DEV_VERSION="check_dev_version";

    /**
     * Main events use the 100000 range and sub events the 200000 range, so a main code and a sub
     * code never collide; a status bean carries one of each.
     */
    public static final  class H5StatusEvent{

        /**
         * h5主事件：下载通用插件
         */
        public final static int H5_EVENT_PLUG_FOR_COMM=100001;
        /**
         * h5主事件：下载设备插件
         */
        public final static int H5_EVENT_PLUG_FOR_DEV=100002;

        /**
         * 子事件：已开始下载
         */
        public final static int H5_EVENT_PLUG_DOWNLOAD_START=200000;
        /**
         * 子事件：H5插件下载成功
         */
        public final static int H5_EVENT_PLUG_DOWNLOAD_SUCESS=200001;

        /**
         * 子事件：H5插件下载失败
         */
        public final static int H5_EVENT_PLUG_DOWNLOAD_FAILED=200002;
        /**
         * 子事件：H5插件更新下载完成
         */
        public final static int H5_EVENT_PLUG_DOWNLOAD_FINISH=200003;

        /**
         * 子事件：H5插件更新下载进度
         */
        public final static int H5_EVENT_PLUG_DOWNLOAD_PROGESS=200004;

        /**
         * 子事件：内部定义-当前最新版本可用，无需下载
         */
        public final static int H5_EVENT_PLUG_DOWNLOAD_NEWVERSION=200005;

        /**
         * 子事件:释放H5事件
         */
        public final static int REMOVE_H5_EVENT=200006;

    }

    /**
     * Error codes sit in the 300000 range, apart from both event ranges.
     */
    public static final class H5ErrorId{
        /**
         * 错误码：H5插件接口失败
         */
        public final static int H5_ERR_PLUG_HTTP_HETERRCODE=300001;

        /**
         * 错误码:H5插件接口返回网络异常
         */
        public final static int H5_ERR_HTTP_HETERRCODE_LOCAL_NULL=300002;
        /**
         * 错误码：H5本地插件异常
         */
        public final static int H5_ERR_PLUG_HTTP_EXTEPTION=300003;

        /**
         * 错误码：H5本地插件不存在
         */
        public final static int H5_ERR_PLUG_LOCAL_NULL=300004;

        /**
         * 错误码:H5本地插件解压失败
         */
        public final static int H5_ERR_PLUG_UNZIP_ERR=300005;

        /**
         * 错误码：h5本地插件下载失败
         */
        public final static int H5_ERR_PLUG_DOWN_ERR=300006;

    }
}
