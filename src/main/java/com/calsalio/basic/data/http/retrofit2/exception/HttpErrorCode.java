/*
 * Chinese user-facing messages for failures: the outer constants cover unknown, parse, network,
 * certificate and timeout failures.
 */
package com.calsalio.basic.data.http.retrofit2.exception;

/**
 * Messages ApiException.handleException gives for local failures and HTTP status codes.
 */
public class HttpErrorCode {
    public static final String UNKNOWN_STRING = "未知错误";
    public static final String PARSE_ERROR_STRING = "解析错误";
    public static final String NETWORD_ERROR_STRING = "网络连接失败，请检查网络";
    public static final String SSL_ERROR_STRING = "证书验证失败";
    public static final String TIMEOUT_ERROR_ERRORSTRING = "连接超时";

    /**
     * Named after standard HTTP statuses (unauthorized, forbidden, not found, request timeout,
     * internal error, bad gateway, unavailable, gateway timeout), plus a generic network error and
     * a server-busy retry message.
     */
    public static final class HttpStatusCode {
        public static final String UNAUTHORIZED_STRING = "未授权";
        public static final String FORBIDDEN_STRING = "禁止访问";
        public static final String NOT_FOUND_STRING = "找不到服务";
        public static final String REQUEST_TIMEOUT_STRING = "请求超时";
        public static final String INTERNAL_SERVER_ERROR_STRING = "服务器内部错误";
        public static final String BAD_GATEWAY_STRING = "网关错误";
        public static final String SERVICE_UNAVAILABLE_STRING = "服务不可用";
        public static final String GATEWAY_TIMEOUT_STRING = "网关超时";
        public static final String UNKNOW_STRING = "网络错误";
        public static final String SERVER_ERROR_TRY = "服务器开小差了，请稍后再试";
    }
}
