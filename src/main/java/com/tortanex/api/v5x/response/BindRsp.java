/*
 * Bind result, whose payload carries only the new deviceId.
 */
package com.tortanex.api.v5x.response;

import androidx.annotation.NonNull;

public class BindRsp extends BaseRsp<BindRsp.Data> {
	
	public static class Data {
		
		public String deviceId;

		@NonNull
		@Override
		public String toString() {
			return "{\"deviceId\":\"" + deviceId + "\"}";
		}
	}
}
