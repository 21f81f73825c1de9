package com.calsalio.module.api.callback;

/**
 * Adds config, bind and device calls to the generic IHttpApi requests. Every method returns
 * nothing and reports only through IHttpCallback. bindForCLink and bindForBindCode take productId
 * as String, the bind overloads as int.
 */
public interface IHeTHttpApi extends IHttpApi{
    /**
     * 获取配网参数
     * @param url 完整url
     * @param headJson 请求头body json
     * @param callback
     */
    void configSet(String url, String headJson, IHttpCallback callback);

    /**
     * 绑定设备
     * @param deviceId 设备ID
     * @param channelID 渠道ID
     * @param callback 绑定回调
     */
    void bind(String deviceId, int channelID,IHttpCallback callback);



    /**
     * 2.0绑定APP 设备
     * @param productId
     * @param deviceId
     * @param channel
     * @param timeStamp
     * @param appId
     * @param version
     * @param sign
     * @param callback
     */
    void bind(int productId,String deviceId,int channel,int timeStamp,int appId,int version,String sign,IHttpCallback callback);

    /**
     * 2.0 绑定设备
     * @param productId
     * @param deviceId
     * @param bindCode
     * @param callback
     */
    void bind(int productId,String deviceId,String bindCode,IHttpCallback callback);

    /**
     * 2.0 绑定 CLink  设备
     * @param productId
     * @param deviceId
     * @param code
     * @param callback
     */
    void bindForCLink(String productId,String deviceId,String code,IHttpCallback callback);

    /**
     * 2.0 bindCode
     * @param productId
     * @param deviceId
     * @param bindCode
     * @param callback
     */
    void bindForBindCode(String productId,String deviceId,String bindCode,IHttpCallback callback);

    /**
     * obj is typed Object, so the accepted type is fixed by the implementation.
     */
    void getDevGuideUrl(Object obj,IHttpCallback callback);

    void getBindState(String deviceId, IHttpCallback callback);

    void getDeviceList(IHttpCallback callback);
    /**
     * 获取绑定配置
     * @param callback
     */
    void  getBindConfig( IHttpCallback callback);

    /**
     * 获取配置信息
     * @param key
     * @param iHttpCallback
     */
    void getHetValueForKey(String key, IHttpCallback iHttpCallback);

    /**
     * 绑定蓝牙设备版本信息
     * @param deviceId
     * @param subDeviceId
     * @param macAddress
     * @param deviceVersion
     * @param iHttpCallback
     */
    void setBleVersion(String deviceId,int subDeviceId, String macAddress, int deviceVersion, IHttpCallback iHttpCallback);
}
