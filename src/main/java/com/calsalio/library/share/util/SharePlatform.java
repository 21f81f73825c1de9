package com.calsalio.library.share.util;

/**
 * Platforms content can be shared to.
 */
public enum SharePlatform {
    WeixinFriend,
    WeixinFriendCircle,
    QQ_Friend,
    QQ_Zone,
    QQ_Weibo,
    SinaWeibo
}
