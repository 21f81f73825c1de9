// Stand-in for com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest (Weibo SDK, not served).
package com.sina.weibo.sdk.api.share;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class SendMultiMessageToWeiboRequest extends BaseRequest {
    public WeiboMultiMessage multiMessage;
}
