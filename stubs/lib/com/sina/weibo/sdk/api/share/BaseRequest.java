// Stand-in for com.sina.weibo.sdk.api.share.BaseRequest (Weibo SDK, not served).
package com.sina.weibo.sdk.api.share;

public abstract class BaseRequest {
    public String transaction;
}
