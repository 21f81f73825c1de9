/*
 * Wraps one H5InfoBean under h5_info; PrePayOrderReqBean serializes it to JSON as a scene.
 */
package com.calsalio.h5.sdk.ui.pay;

public class H5SenceBean {
	private H5InfoBean h5_info;

	public H5SenceBean(H5InfoBean h5_info) {
		super();
		this.h5_info = h5_info;
	}

	public H5InfoBean getH5_info() {
		return h5_info;
	}

	public void setH5_info(H5InfoBean h5_info) {
		this.h5_info = h5_info;
	}

	
	
}
