package com.calsalio.bind.util;

/**
 * Shared constants. Misspelled deprecated names keep the same values as their replacements, so old
 * and new names compare equal.
 */
public class BindConst {

    /**
     * <p> desc: 返回码
     *
     */
    public static class BindCode {
        /**
         * Codes are not in flow order. RE_CONN_AP is 6, CONN_AP_SUCESS is 7 and RE_CONN_ROUTER is
         * 11.
         */
        public static final int FAILED = -1;
        /**
         * The deprecated SUCESS is also 0, so checks against either name match.
         */
        public static final int SUCCESS = 0;
        /** 解析数据出错。**/
        public static final int CASTERROR = 2;
        /** @Deprecated 因为多输入了s 所以modify **/
        @Deprecated
        public static final int SUCESS = 0;
        /** 为空参数 **/
        public static final int NULLPOINT = 1;
        /** 未找到有效模块，文件已经下载。 **/
        public static final int NOFOUND_MODULE = 3;
        /** 超时 **/
        public static final int TIMEOUT = 4;

        /**链接Ap**/
        public static final int CONN_AP = 5;

        /**设置Ap成功**/
        public static final int CONN_AP_SUCESS = 7;

        /**重新链接上AP**/
        public static final int RE_CONN_AP = 6;

        /**链接上路由器**/
        public static final int CONN_ROUTER = 8;

        /**重新链接上路由器**/
        public static final int RE_CONN_ROUTER = 11;

        /**链接上路由器上网成功**/
        public static final int CONNECTED_ROUTER = 9;

        /**链接上Internet**/
        public static final int CONNECTED_INTERNET = 10;
    }

    /**
     * <p> desc: 模块ID
     *
     */
    public static class ModuleId {
        /** @Deprecated 因为多输入了s 所以modify **/
        @Deprecated

        /**老版本模块**/
        public static final int MODILEID_HET_AP = 70;

        /**老版本模块**/
        @Deprecated
        public static final int MODILEID_HOT_AP = 9;

        /**新的module id 名称**/
        public static final int MODULE_ID_HET_AP = 70;

        /**新的module id 名称**/
        public static final int MODULE_ID_HOT_AP = 9;
    }

    /**
     * <p> desc: 配网步骤。
     *
     */
    public enum BindStep {
        /**扫描设备。**/
        SCAN,
        /**配网。**/
        BIND,
        /**等待设备重连服务。**/
        WAIT,
        /**配网流程结束。**/
        EXIT
    }

}
