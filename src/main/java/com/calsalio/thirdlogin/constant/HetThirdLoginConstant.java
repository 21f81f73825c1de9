package com.calsalio.thirdlogin.constant;

/**
 * Paths of the app server's third-party login calls.
 */
public class HetThirdLoginConstant {

    public static class RequestURL {
        /** Whether a third id is bound to an account: answers the auth model, or 100010112 when not. */
        public static final String QUERY = "/v1/account/third/query";
        public static final String BIND = "/v1/account/third/bind";
        public static final String RELATE = "/v1/account/third/relate";
        public static final String UNBIND = "/v1/account/third/unbind";
    }
}
