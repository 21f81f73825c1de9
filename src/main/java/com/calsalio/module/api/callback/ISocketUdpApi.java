package com.calsalio.module.api.callback;

import com.calsalio.module.bean.ModuleBean;

public interface ISocketUdpApi {
    /**
     * 发送公网数据
     * 先配发命令字短
     * @param data
     */
    void send(Object data);


    /**
     * 发送局域网数据
     * ip : 局域网主机或广播
     * cmd：协议
     * port：端口号
     */
    void send(String ip,int port,short cmd,byte[] data);

    /**
     * Sends bytes with no cmd argument, unlike the ip/port overload above, which takes a short
     * command word.
     */
    void send(String ip,int port,byte[] data);



    /**
     * 发送局域网数据
     * ModuleBean: 主机设备信息类
     * cmd 协议
     */
    void send(ModuleBean data,short cmd,byte[] bytes);

    /**
     * 设置UDP接口
     * @param onUdpDataListener
     */
    void startUdp(OnUdpDataListener onUdpDataListener);

    /**
     * 停止服务
     */
    void stopUdp();

}
