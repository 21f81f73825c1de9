/*
 * Holds the socket UDP, HTTP and UDP SDK interfaces behind getters and setters, extending
 * ModuleApi. Nothing checks the fields: the two-argument constructor leaves udpSDK null, and the
 * no-argument constructor leaves all three null until the setters are called.
 */
package com.calsalio.module.api;

import com.calsalio.module.api.callback.IHttpApi;
import com.calsalio.module.api.callback.ISocketUdpApi;
import com.calsalio.module.api.callback.IUdpSDK;
import com.calsalio.module.base.ModuleApi;

/**
 * 网络相关
 */

public class NetWorkApi extends ModuleApi{

    private ISocketUdpApi socketUdp;
    private IHttpApi httpApi;
    private IUdpSDK udpSDK;

    public IHttpApi getHttpApi() {
        return httpApi;
    }

    public ISocketUdpApi getSocketUdp() {
        return socketUdp;
    }

    public IUdpSDK getUdpSDK() {
        return udpSDK;
    }

    public void setHttpApi(IHttpApi httpApi) {
        this.httpApi = httpApi;
    }

    public void setSocketUdp(ISocketUdpApi socketUdp) {
        this.socketUdp = socketUdp;
    }

    public void setUdpSDK(IUdpSDK udpSDK) {
        this.udpSDK = udpSDK;
    }

    public NetWorkApi(ISocketUdpApi socketUdp, IHttpApi httpApi, IUdpSDK udpSDK) {
        this.socketUdp = socketUdp;
        this.httpApi = httpApi;
        this.udpSDK = udpSDK;
    }

    public NetWorkApi(ISocketUdpApi socketUdp, IHttpApi httpApi) {
        this.socketUdp = socketUdp;
        this.httpApi = httpApi;
    }

    public NetWorkApi() {
    }
}
