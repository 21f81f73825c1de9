/*
 * Plain mutable record of one log entry, made of fifteen fields that each have a getter and a
 * setter, plus a toString that prints all of them. It has no logic of its own: callers fill it
 * through the setters and read it back, and nothing checks the values. So any String field may
 * stay null, and tag and time stay 0 until they are set.
 */
package com.calsalio.log;

public class HetLogBean {

    private String name;
    private String msg; //内容
    /**
     * Any int is accepted; there is no range check against a known list of tags.
     */
    private int tag;
    private String tp;//页面名称
    private String exception; //错误捕获
    private String traceLog;//详细的错误信息
    private String imei; //imei 手机唯一标识
    private long time;//时间戳
    private String device;//手机机型
    private String system;//android  ios
    private String appId;//应用程序Id
    private String bundleId;//安卓的包名
    /**
     * Held as a String, while ChannelIDConstant declares int codes, so a caller storing one must
     * convert it, for example CHANNEL_HUAWEI 9 becomes "9".
     */
    private String channelId;//渠道ID
    private String platform;//平台
    /**
     * Stored as free text, unlike the int VERSION_CODE in BuildConfig; no format is checked.
     */
    private String appversion;//应用程序版本号

    public String getAppId() {
        return appId;
    }

    public String getAppversion() {
        return appversion;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getDevice() {
        return device;
    }

    public String getException() {
        return exception;
    }

    public String getImei() {
        return imei;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSystem() {
        return system;
    }

    public int getTag() {
        return tag;
    }

    public long getTime() {
        return time;
    }

    public String getTp() {
        return tp;
    }

    public String getTraceLog() {
        return traceLog;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public void setTraceLog(String traceLog) {
        this.traceLog = traceLog;
    }

    @Override
    public String toString() {
        // Fields print in a different order from their declarations, with appversion right after
        // time. A null String field prints as the text null inside the quotes, for example
        // name='null', because string concatenation turns null into that word.
        return "HetLogBean{" +
                "name='" + name + '\'' +
                ", msg='" + msg + '\'' +
                ", tag=" + tag +
                ", tp='" + tp + '\'' +
                ", exception='" + exception + '\'' +
                ", traceLog='" + traceLog + '\'' +
                ", imei='" + imei + '\'' +
                ", time=" + time +
                ", appversion='" + appversion + '\'' +
                ", bundleId='" + bundleId + '\'' +
                ", device='" + device + '\'' +
                ", system='" + system + '\'' +
                ", appId='" + appId + '\'' +
                ", platform='" + platform + '\'' +
                ", channelId='" + channelId + '\'' +
                '}';
    }
}
