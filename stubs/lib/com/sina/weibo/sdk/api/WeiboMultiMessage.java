// Stand-in for com.sina.weibo.sdk.api.WeiboMultiMessage (Weibo SDK, not served).
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
    public BaseMediaObject mediaObject;
}
