package com.tortanex.api.v5x.response;

public class GetDeviceInfoRsp extends BaseRsp<GetDeviceInfoRsp.Data> {

	/**
	 * Same fields as GetBindRsp.DeviceItem except userKey, deviceTypeId and deviceSubtypeId. This
	 * type is not Serializable.
	 */
	public static class Data {

		// 设备ID
		public String deviceId;
		// 设备唯一标示
		public String deviceCode;
		// 设备名称
		public String deviceName;
		// 绑定类型
		public int bindType;
		// 产品ID
		public int productId;
		// 产品code
		public String productCode;
		// 房间ID
		public int roomId;
		// 家庭ID
		public int houseId;
		// 物理地址
		public String physicalAddr;
		// 绑定时间
		public String bindTime;
		// 产品名称
		public String productName;
		// 房间名称
		public String roomName;
		// 0-老设备，1-新设备
		public int productFlag;
		// 在线状态 [1:在线，2:离线]
		public int onlineStatus;
		// 授权类型
		public int authType;
		// 授权用户ID
		public String authUserId;
		// 是否可转让
		public int share;
		// 设备模块关系ID
		public int moduleId;
		// 设备模块类型 [1-wifi， 2-蓝牙模块]
		public int moduleType;
		// 物理地址
		public String macAddress;
		public String devId;
		// 产品图片
		public String productIcon;
	}
}
