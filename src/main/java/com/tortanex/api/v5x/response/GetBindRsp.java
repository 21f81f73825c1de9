package com.tortanex.api.v5x.response;

import java.io.Serializable;
import java.util.List;

/**
 * Paged list of bound devices.
 */
public class GetBindRsp extends BaseRsp<GetBindRsp.Data> {
	
	public static class Data {
		
		public List<DeviceItem> list;
		// 分页
		public Pager pager;
	}
	
	public static class Pager {
		
		// 是否分页
		public boolean paged;
		// 当前页索引
		public int pageIndex;
		// 总页数
		public int totalPages;
		// 开始记录索引号
		public int pageStartRow;
		// 结束记录索引号
		public int pageEndRow;
		// 总记录数
		public int totalRows;
		// 当前页记录数
		public int currPageRows;
		// 指定每页记录数
		public int pageRows;
		// 默认每页记录数
		public int defaultPageRows;
		// 是否有上一页
		public boolean hasPrevPage;
		// 是否有下一页
		public boolean hasNextPage;
	}
	
	/**
	 * Only this type is Serializable; Data and Pager are not. The int codes follow Constants:
	 * bindType to BindType, authType to AuthType, onlineStatus to OnlineStatus, productFlag to
	 * ProductFlag, moduleType to ModuleType, and share to Share.
	 */
	public static class DeviceItem implements Serializable {
		
		// 设备ID
		public String deviceId;
		// 设备唯一标示
		public String deviceCode;
		// 设备名称
		public String deviceName;
		// 绑定类型
		public int bindType;
		// 用户key
		public String userKey;
		// 产品ID
		public int productId;
		// 产品品类ID
		public int deviceTypeId;
		// 产品子品类ID
		public int deviceSubtypeId;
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
		// 是否在线 [1在线，2：离线]
		public int onlineStatus;
		// 授权类型类型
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
		/**
		 * Kept separate from deviceId; both fields are mapped.
		 */
		public String devId;
		// 产品图片
		public String productIcon;
	}
}
