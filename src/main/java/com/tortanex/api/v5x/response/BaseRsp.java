/*
 * Generic response envelope holding an error code, a message and a typed data payload.
 */
package com.tortanex.api.v5x.response;

import androidx.annotation.NonNull;

public class BaseRsp<T> {
	
	// 错误码
	public int code;
	
	// 错误信息
	public String msg;
	
	// 返回数据
	public T data;
	
	
	@NonNull
	@Override
	public String toString() {
		// The int code is quoted, and a null msg or data prints as bare null.
		return "{" +
				"\"code\":\"" + code + "\", " +
				"\"msg\":" + (null == msg ? null : "\"" + msg + "\"") + ", " +
				"\"data\":" + (null == data ? null : "\"" + data + "\"") +
				"}";
	}
}
