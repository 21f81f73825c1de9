// Stand-in for com.sina.weibo.sdk.api.VideoObject (Weibo SDK, not served).
package com.sina.weibo.sdk.api;

public class VideoObject extends BaseMediaObject {
    public String dataUrl;
    public String dataHdUrl;
    public int duration;
    public String defaultText;
}
