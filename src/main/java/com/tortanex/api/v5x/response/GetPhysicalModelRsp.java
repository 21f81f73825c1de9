package com.tortanex.api.v5x.response;

import java.util.List;

public class GetPhysicalModelRsp extends BaseRsp<GetPhysicalModelRsp.Data> {
	
	/**
	 * Each list may be absent, and then it stays null.
	 */
	public static class Data {
		
		// 物理模型架构描述
		public String schema;
		// 物理模型实现接口
		public String link;
		// 基本信息
		public Profile profile;
		// 属性列表
		public List<Property> properties;
		// 服务列表
		public List<Service> services;
		// 事件列表
		public List<Event> events;
	}

	/**
	 * 基本信息
	 */
	public static class Profile {
		
		// 产品key
		public String productKey;
		// 设备名称
		public String deviceName;
	}

	/**
	 * 属性列表
	 */
	public static class Property {
		
		// 名称
		public String name;
		// 标识符
		public String identifier;
		// 是否必须
		public String required;
		// 读写标记
		public String accessMode;
		// 数据定义
		public Specs specs;

		/**
		 * This is a non-static inner class, so creating one needs an enclosing Property instance.
		 * It adds unitName to SpecsBase.
		 */
		public class Specs extends SpecsBase {
			
			// 数值型指定单位名称
			public String unitName;
		}
	}

	/**
	 * 服务列表
	 */
	public static class Service {
		
		// 名称
		public String name;
		// 服务调用类型
		public String method;
		// 标识符service
		public String identifier;
		// 服务描述
		public String desc;
		// service入参[属性]
		public List<InputData> inputData;
		// service出参[属性]
		public List<OutputData> outputData;
	}

	/**
	 * 事件列表
	 */
	public static class Event {
		
		// 事件名称
		public String name;
		// 事件类型
		public String type;
		// 是否必须
		public String required;
		// 事件调用类型
		public String method;
		// 事件唯一标识
		public String identifier;
		// 事件描述
		public String desc;
		// event输出参数
		public List<OutputData> outputData;
	}
	
	/**
	 * max and min are strings, and any numeric parsing is left to the reader.
	 */
	public static class SpecsBase {
		
		// 单位
		public String unit;
		// 最大值
		public String max;
		// 最小值
		public String min;
	}
	
	/**
	 * 数据定义类型
	 */
	public static class DataType {
		
		// 类型
		public String type;
		// 数据定义
		public Specs specs;

		/**
		 * This is a non-static inner class that adds nothing to SpecsBase. It is distinct from
		 * Property.Specs, and creating one needs a DataType instance.
		 */
		public class Specs extends SpecsBase {

		}
	}
	
	/**
	 * 服务数据
	 */
	public static class ServiceDataBase {
		
		// 名称
		public String name;
		// 标识符
		public String identifier;
		// 参数类型
		public DataType dataType;
	}
	
	/**
	 * 服务输入数据[属性]
	 */
	public static class InputData extends ServiceDataBase {
		
	}
	
	/**
	 * 服务输出数据[属性]
	 */
	public static class OutputData extends ServiceDataBase {
		
	}
}
