/*
 * Runtime-data result: product, TSL type and a string key/value map.
 */
package com.tortanex.api.v5x.response;

import androidx.annotation.NonNull;

import java.util.Map;

public class GetDataRsp extends BaseRsp<GetDataRsp.Data> {

	public static class Data {

		// 产品ID
		public int productId;
		// 物模型类型
		public String tslType;
		// 数据
		public Map<String, String> data;

		@NonNull
		@Override
		public String toString() {
			StringBuffer buffer = new StringBuffer();
			buffer.append("{");
			if (null != data) {
				for (String k : data.keySet()) {
					buffer.append(k).append(":").append(data.get(k)).append(", ");
				}
			}
			// Strips the final ", ". For example, {a=1,b=2} gives {a:1, b:2}, and an empty or null
			// map gives {}.
			if (buffer.toString().endsWith(", ")) {
				buffer.delete(buffer.length() - 2, buffer.length());
			}
			buffer.append("}");
			return "{" +
					"productId:" + productId + ", " +
					"tslType:" + tslType + ", " +
					"data:" + buffer +
					"}";
		}
	}
}
