/*
 * Groups the integer codes that the device API uses for bind type, authorization, online state,
 * product generation, module type, transferability and app platform, each in its own nested holder
 * class.
 */
package com.tortanex.api.v5x;

public class Constants {
	
	/**
	 * Codes run from 1 to 8, where 7 means plug binding.
	 */
	public static class BindType {
		/** 1-wifi绑定*/
		public static final int WIFI = 1;
		/** 2-蓝牙绑定*/
		public static final int BLE = 2;
		/** 3-Audio绑定*/
		public static final int AUDIO = 3;
		/** 4-GSM绑定*/
		public static final int GSM = 4;
		/** 5-红外绑定*/
		public static final int INFRARED = 5;
		/** 6-直连绑定*/
		public static final int DIRECT = 6;
		/** 7-插座绑定*/
		public static final int PLUG = 7;
		/** 8-ZigBee绑定*/
		public static final int ZIGBEE = 8;
	}

	/**
	 * AuthType starts at 0, which means ownership, unlike most holders here, which start at 1.
	 */
	public static class AuthType {
		/** 0-所有权*/
		public static final int ALL = 0;
		/** 1-控制权限*/
		public static final int CONTROL = 1;
		/** 2-查看权限*/
		public static final int VIEW = 2;
		/** 3-扫描权限*/
		public static final int SCAN = 3;
	}

	/**
	 * Offline is 2, not 0, so a zero value matches neither constant.
	 */
	public static class OnlineStatus {
		/** 1-在线*/
		public static final int ONLINE = 1;
		/** 2-离线*/
		public static final int OFFLINE = 2;
	}

	public static class ProductFlag {
		/** 0-老设备*/
		public static final int LEGACY_DEVICE = 0;
		/** 1-新设备*/
		public static final int NEW_DEVICE = 1;
	}

	/**
	 * ModuleType has no code 7, although BindType does.
	 */
	public static class ModuleType {
		/** 1-WIFI模块*/
		public static final int WIFI = 1;
		/** 2-蓝牙模块*/
		public static final int BLE = 2;
		/** 3-Audio模块*/
		public static final int AUDIO = 3;
		/** 4-GSM模块*/
		public static final int GSM = 4;
		/** 5-红外模块*/
		public static final int INFRARED = 5;
		/** 6-直连模块*/
		public static final int DIRECT = 6;
		/** 8-ZigBee模块*/
		public static final int ZIGBEE = 8;
	}

    /**
     * NO is 2, so a boolean-style check against 0 would treat both values as transferable.
     */
    public static class Share {
        /** 1-可转让*/
	    public static final int YES = 1;
	    /** 2-不可转让*/
	    public static final int NO = 2;
    }

	public static class AppType {
		/** 1-Android App*/
		public static final int ANDROID = 1;
		/** 2-IOS App*/
		public static final int IOS = 2;
	}
}
