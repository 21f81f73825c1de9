package com.calsalio.device.logic.bean;

import java.io.Serializable;

/** A product's device config: which kinds of data it has (0 = supported) and how it is read. */
public class DeviceConfigBean implements Serializable {

    private DevicedataBean devicedata;

    public DevicedataBean getDevicedata() {
        return devicedata;
    }

    public static class DevicedataBean implements Serializable {
        private int configdata;
        private int rundata;
        private int errordata;
        private int datatype;

        public int getConfigdata() {
            return configdata;
        }

        public int getRundata() {
            return rundata;
        }

        public int getErrordata() {
            return errordata;
        }

        public int getDatatype() {
            return datatype;
        }
    }
}
