// Stand-in for com.sina.weibo.sdk.exception.WeiboException (Weibo SDK, not served).
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {
    public WeiboException(String message) {
        super(message);
    }
}
