/*
 * Carries the eight string fields of a pre-pay order from the caller to H5PayActivity as a
 * Serializable intent extra. The outer class has getters only, so a bean gets its values through
 * the nested Builder. Builder.applyConfig copies the plain fields across. It also wraps the
 * success and fail H5InfoBeans in H5SenceBean and stores their JSON as strings.
 */
package com.calsalio.h5.sdk.ui.pay;

import com.calsalio.basic.utils.GsonUtil;

import java.io.Serializable;

public class PrePayOrderReqBean implements Serializable {


    private String accountId;
    private String appId;
    private String appUrlScheme;
    private String body;
    /**
     * This holds the JSON of an H5SenceBean around the fail info, not a plain value; successSence
     * is built the same way.
     */
    private String failSence;
    private String outOrderId;
    private String successSence;
    private String totalFee;
    
    /**
     * A bean from this constructor has every field null, and H5PayActivity rejects it.
     */
    public PrePayOrderReqBean() {
		super();
	}
    
    public String getAccountId() {
		return accountId;
	}

	public String getAppId() {
		return appId;
	}

	public String getAppUrlScheme() {
		return appUrlScheme;
	}

	public String getBody() {
		return body;
	}

	public String getFailSence() {
		return failSence;
	}

	public String getOutOrderId() {
		return outOrderId;
	}

	public String getSuccessSence() {
		return successSence;
	}

	public String getTotalFee() {
		return totalFee;
	}

    /**
     * Builds a request; success and fail info are serialized to JSON scene strings.
     */
    public static class Builder {
        private String accountId;
        private String appId;
        private String appUrlScheme;
        private String body;
        /**
         * The fail and success scenes are kept as objects here and become JSON strings only in
         * applyConfig.
         */
        private H5InfoBean failInfo;
        private String outOrderId;
        private H5InfoBean successInfo;
        private String totalFee;

        /**
         * Overwrites all eight fields of the target; builder fields never set are copied as null.
         * The scene strings come from serializing a wrapper that is created even when the info is
         * null.
         */
        public void applyConfig(PrePayOrderReqBean reqBean){
            reqBean.accountId = this.accountId;
            reqBean.outOrderId = this.outOrderId;
            reqBean.totalFee = this.totalFee;
            reqBean.body = this.body;
            reqBean.appId = this.appId;
            reqBean.appUrlScheme = this.appUrlScheme;

            reqBean.successSence = GsonUtil.getInstance().toJson(new H5SenceBean(this.successInfo));
            reqBean.failSence=GsonUtil.getInstance().toJson(new H5SenceBean(this.failInfo));
        }

        /**
         * Each call returns a new bean, so the builder can be reused. Setter calls made after a
         * build do not change beans built earlier.
         */
        public PrePayOrderReqBean build(){
            PrePayOrderReqBean reqBean = new PrePayOrderReqBean();
            applyConfig(reqBean);
            return reqBean;
        }


        /**
         * Every setter returns this, so calls can be chained.
         */
        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }
        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppUrlScheme(String appUrlScheme) {
            this.appUrlScheme = appUrlScheme;
            return this;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setFailInfo(H5InfoBean failInfo) {
            this.failInfo = failInfo;
            return this;
        }

        public Builder setOutOrderId(String outOrderId) {
            this.outOrderId = outOrderId;
            return this;
        }

        public Builder setSuccessInfo(H5InfoBean successInfo) {
            this.successInfo = successInfo;
            return this;
        }

        public Builder setTotalFee(String totalFee) {
            this.totalFee = totalFee;
            return this;
        }
    }


}
