// Stand-in for com.sina.weibo.sdk.api.share.BaseResponse (Weibo SDK, not served).
package com.sina.weibo.sdk.api.share;

public class BaseResponse {
    public String transaction;
    public int errCode;
    public String errMsg;
}
