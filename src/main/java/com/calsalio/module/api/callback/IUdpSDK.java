/*
 * UDP endpoint started on a port with a listener, then sent to and closed.
 */
package com.calsalio.module.api.callback;

public interface IUdpSDK {
    void send(String host,int port,byte[] databuf);

    void init(int port, OnUdpSDKDataListener onUdpDataListener);

    void close();

    void setLocalIp(String ip);
}
