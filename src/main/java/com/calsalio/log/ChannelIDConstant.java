package com.calsalio.log;

/*****************************
 * 渠道 ID 常量
 *****************************/
public interface ChannelIDConstant {

    /**
     * 百度
     */
    int CHANNEL_BAIDU = 2;

    /**
     * 360
     */
    int CHANNEL_360 = 3;

    /**
     * 应用宝
     */
    int CHANNEL_YINGYONGBAO = 4;

    /**
     * 阿里
     */
    int CHANNEL_ALI = 5;

    /**
     * 小米
     */
    int CHANNEL_XIAOMI = 6;

    /**
     * 安智
     */
    int CHANNEL_ANZHI = 7;

    /**
     * OPPO
     */
    int CHANNEL_OPPO = 8;

    /**
     * 华为
     */
    int CHANNEL_HUAWEI = 9;

    /**
     * 联想
     */
    int CHANNEL_LIANXIANG = 10;

    /**
     * 金立
     */
    int CHANNEL_JINLI = 11;

    /**
     * 乐视
     */
    int CHANNEL_LESHI = 12;

    /**
     * 魅族
     */
    int CHANNEL_MEIZU = 13;

    /**
     * VIVO
     */
    int CHANNEL_VIVO = 14;

    /**
     * 机锋
     */
    int CHANNEL_JIFENG = 15;

    /**
     * 锤子
     */
    int CHANNEL_CHUIZI = 16;

    /**
     * 搜狗
     */
    int CHANNEL_SOUGOU = 17;
}
