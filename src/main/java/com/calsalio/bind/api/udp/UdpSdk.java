/*
 * Wraps a UdpSDK socket bound to a given port and turns each received datagram into a
 * UdpSDKDataBean for an OnUdpSDKDataListener. init has to be called first. If the socket cannot be
 * created, udpSDK stays null, and send, setLocalIp and close then do nothing.
 */
package com.calsalio.bind.api.udp;

import com.calsalio.module.api.callback.IUdpSDK;
import com.calsalio.module.api.callback.OnUdpSDKDataListener;
import com.calsalio.module.bean.UdpSDKDataBean;
import com.calsalio.log.Logc;
import com.calsalio.udp.UdpSDK;
import com.calsalio.udp.wifi.callback.IRecevie;
import com.calsalio.udp.wifi.model.PacketBuffer;
import com.calsalio.udp.wifi.model.PacketModel;
import com.calsalio.udp.wifi.packet.PacketParseException;
import com.calsalio.udp.wifi.packet.PacketUtils;

import java.net.SocketException;

public class UdpSdk implements IUdpSDK {
    /**
     * Null until init succeeds; send, setLocalIp and close each check it before use.
     */
    private UdpSDK udpSDK;

    @Override
    public void init(int port, final OnUdpSDKDataListener onUdpSDKDataListener) {
        try {
            udpSDK = new UdpSDK(port);
            udpSDK.setCallback(new IRecevie() {
                @Override
                public void onRecevie(PacketBuffer b) {
                    // With no listener, received data is discarded; null or empty buffers are
                    // dropped as well.
                    if (onUdpSDKDataListener != null) {
                        byte[] data = b.getData();
                        if (data == null || data.length == 0) {
                            return;
                        }
                        UdpSDKDataBean udpSDKDataBean = new UdpSDKDataBean();
                        udpSDKDataBean.setIp(b.getIp());
                        udpSDKDataBean.setLength(b.getLength());
                        udpSDKDataBean.setPort(b.getPort());
                        udpSDKDataBean.setData(data);
                        try {
                            PacketModel model = new PacketModel();
                            // The first byte is stored as the packet start before PacketUtils.in
                            // parses the model.
                            model.setPacketStart(data[0]);
                            model.setData(data);
                            PacketUtils.in(model);
                            udpSDKDataBean.setBody(model.getBody());
                            udpSDKDataBean.setDeviceType(model.getDeviceInfo().getDeviceType());
                            udpSDKDataBean.setDevMac(model.getMacAddr());
                            udpSDKDataBean.setCommand(model.getCommand());
                            udpSDKDataBean.setDevSubType(model.getDeviceInfo().getDeviceSubType());

                        } catch (PacketParseException e) {
                            e.printStackTrace();
                        }

                        onUdpSDKDataListener.onUdpData(udpSDKDataBean);
                    }
                }
            });
        } catch (SocketException e) {
            e.printStackTrace();
            Logc.e("uu==udp exception :"+e.getMessage());
        }
    }

    @Override
    public void send(String ip, int port, byte[] data) {
        // Returns without sending when init never created the socket.
        if (udpSDK == null) {
            return;
        }
        udpSDK.send(data,ip,port);

    }

    @Override
    public void setLocalIp(String localIp) {
        if (udpSDK == null) {
            return;
        }
        udpSDK.setLocalIp(localIp);
    }

    @Override
    public void close() {
        if (udpSDK == null) {
            return;
        }
        udpSDK.close();
    }
}
