package com.calsalio.share.manager;

/**
 * The share targets the share SDK knows.
 */
public enum CommonSharePlatform {
    WeixinFriend,
    WeixinFriendCircle,
    QQ_Friend,
    QQ_Zone,
    QQ_Weibo,
    SinaWeibo
}
