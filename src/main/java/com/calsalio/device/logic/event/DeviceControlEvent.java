/*
 * Groups string command keys for device control inside the nested DeviceControl class, where each
 * constant's value equals its own name. The outer class declares nothing beyond what it inherits
 * from ECode.
 */
package com.calsalio.device.logic.event;

import com.calsalio.basic.constact.ECode;

public class DeviceControlEvent extends ECode {

    /**
     * An inner, non-static class, but its String constants are compile-time constants, so they can
     * be read without an instance.
     */
    public final class DeviceControl {
        public static final String ADDROOM = "ADDROOM";
        public static final String DELETEROOM = "DELETEROOM";
        public static final String UPDATEDEVICE = "UPDATEDEVICE";
        public static final String CHECKFIREWAREVERION = "CHECKFIREWAREVERION";
        public static final String GETROOMLIST = "GETROOMLIST";
        /**
         * Its value is lowercase, unlike the other keys, so an equals check against "UNBIND"
         * fails.
         */
        public static final String unbind = "unbind";
        public static final String GETCONFIG = "GETCONFIG";
        public static final String SETCONFIG = "SETCONFIG";
        public static final String GETRUN = "GETRUN";
        public static final String GETERROR = "GETERROR";
        public static final String GETPROTOCOL= "GETPROTOCOL";
        public static final String GETDEVICEINFO = "GETDEVICEINFO";
        //提交蓝牙的data数据
        public static final String UPLOADBLEDATA = "UPLOADBLEDATA";
    }
}
