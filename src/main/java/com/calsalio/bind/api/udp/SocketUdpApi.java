/*
 * Connects the UDP layer to an OnUdpDataListener. startUdp stores the listener and registers this
 * object as the data interceptor of the UdpDataManager singleton; from then on incoming packets
 * arrive in receive, are filtered in parsePackets and are converted to ModuleBean for the
 * listener. Outgoing data is wrapped in a PacketModel, built from an address or from a ModuleBean,
 * passed through PacketUtils.out and sent through the same manager. stopUdp unbinds and removes
 * the interceptor. Exceptions from the manager are printed and then dropped, so callers get no
 * failure signal.
 */
package com.calsalio.bind.api.udp;

import com.calsalio.basic.AppDelegate;
import com.calsalio.module.api.callback.ISocketUdpApi;
import com.calsalio.module.api.callback.OnUdpDataListener;
import com.calsalio.module.bean.ModuleBean;
import com.calsalio.log.Logc;
import com.calsalio.udp.core.UdpDataManager;
import com.calsalio.udp.core.observer.IObserver;
import com.calsalio.udp.wifi.model.PacketModel;
import com.calsalio.udp.wifi.model.UdpDeviceDataBean;
import com.calsalio.udp.wifi.packet.PacketUtils;
import com.calsalio.udp.wifi.utils.ByteUtils;

public class SocketUdpApi implements ISocketUdpApi, IObserver {

    /**
     * Set by startUdp; while it is null, parsePackets drops every received packet.
     */
    private OnUdpDataListener onUdpDataListener;

    @Override
    public void startUdp(OnUdpDataListener onUdpDataListener) {

        this.onUdpDataListener = onUdpDataListener;

        try {
            // init runs before setDataInterceptor; if init throws, the interceptor is never
            // registered and no packets reach this object.
            UdpDataManager.getInstance().init(AppDelegate.getAppContext());

            UdpDataManager.getInstance().setDataInterceptor(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopUdp() {
        try {
            UdpDataManager.getInstance().unBind(AppDelegate.getAppContext());
            UdpDataManager.getInstance().setDataInterceptor(null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void send(String ip, int port, short commandType, byte[] data) {
        try {
            PacketModel model = pack(ip, port, commandType, data);
            UdpDataManager.getInstance().send(model);
            Logc.i(ip + ":" + port + " " + ByteUtils.toHexString(model.getData()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void send(ModuleBean bean, short commandType, byte[] data) {
        // A null bean returns without sending or logging. The log line below runs even when
        // sending threw.
        if (bean == null) {
            return;
        }
        try {
            PacketModel model = pack(bean, commandType, data);
            UdpDataManager.getInstance().send(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logc.i("send:" + ByteUtils.toHexString(data));
    }

    private PacketModel pack(String ip, int port, short commandType, byte[] data) {
        Logc.i("pack info :" + ByteUtils.toHexStrings(data));
        PacketModel model = new PacketModel();
        UdpDeviceDataBean deviceInfo = new UdpDeviceDataBean();
        deviceInfo.setDeviceMac(null);
        // Packets built from an address use the fixed start byte 0x5a and no MAC, while the
        // ModuleBean variant copies the head and version from the bean.
        deviceInfo.setPacketStart((byte) 0x5a);
        deviceInfo.setCommandType(commandType);

        int num = 0;
        // Masking keeps the low 16 bits as a non-negative int, so a short of -1 from
        // calcFrameShort becomes 65535; the 0 | changes nothing.
        num = 0 | (ByteUtils.calcFrameShort() & 0xFFFF);

        deviceInfo.setFrameSN(num);
        model.setDeviceInfo(deviceInfo);
        model.setIp(ip);
        model.setPort(port);
        model.setBody(data);
        PacketUtils.out(model);
        return model;
    }

    /**
     * Unlike the address-based pack, this sets no frame number.
     */
    private PacketModel pack(ModuleBean bean, short commandType, byte[] data) {
        Logc.i("pack info :" + ByteUtils.toHexStrings(data));
        PacketModel model = new PacketModel();
        UdpDeviceDataBean deviceInfo = new UdpDeviceDataBean();
        deviceInfo.setDeviceMac(null);
        deviceInfo.setPacketStart(bean.getProtocolHead());
        deviceInfo.setProtocolVersion(bean.getProtocolVersion());
        deviceInfo.setCommandType(commandType);
        model.setDeviceInfo(deviceInfo);
        model.setIp(bean.getIp());
        model.setPort(bean.getPort());
        model.setBody(data);
        PacketUtils.out(model);
        return model;
    }

    private void parsePackets(int cmd, PacketModel model) {
        if (model != null) {
            UdpDeviceDataBean deviceInfo = model.getDeviceInfo();
            if (deviceInfo == null) {
                return;
            }
            // Packets with no device info, or whose MAC ByteUtils.isNull flags, are dropped before
            // the listener sees them.
            if (ByteUtils.isNull(deviceInfo.getDeviceMac())) {
                return;
            }
            if (onUdpDataListener != null) {
                Logc.e("parsePackets:" + ByteUtils.toHexString(model.getData()));
                // The listener decides which packets it gets: 1 means the command is wanted, -1
                // accepts any command, and any other value such as 0 drops the packet.
                int isCmd = onUdpDataListener.isCmd(model.getCommand());
                if (isCmd == 1) {
                    Logc.e("parsePackets:" + ByteUtils.toHexString(model.getData()));
                    onUdpDataListener.onUdpDataRecv(convertUdpData(model));
                } else if (isCmd == -1) {//通配
                    onUdpDataListener.onUdpDataRecv(convertUdpData(model));
                }

            }

        }
    }

    private ModuleBean convertUdpData(PacketModel model) {
        if (model == null) {
            return null;
        }
        ModuleBean data = new ModuleBean();
        data.setCommand(model.getCommand());
        data.setDevMacAddr(model.getMacAddr());
        //处理ip
        data.setIp(model.getIp());
        data.setPort(model.getPort());
        data.setProtocolHead(model.getPacketStart());

        // The cast keeps only the low 8 bits of the version, so 257 would become 1.
        data.setProtocolVersion((byte) model.getProtocolVersion());
        if (model.getDeviceInfo() != null) {
            data.setDevType(model.getDeviceInfo().getDeviceType());
            data.setDevSubType(model.getDeviceInfo().getDeviceSubType());
        }
        // The whole PacketModel is attached, so the listener can still reach fields that were not
        // copied above.
        data.setData(model);
        return data;
    }

    @Override
    public void receive(PacketModel model) {
        if (model == null) {
            return;
        }
        parsePackets(model.getCommand(), model);
    }

    @Override
    public void send(Object o) {
        if(o == null){
            return;
        }
        if(o instanceof PacketModel){
            try {
                PacketModel model = (PacketModel) o;
                Logc.i("send:"+model.toString());
                UdpDataManager.getInstance().send(model);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void send(String ip, int port, byte[] data) {
        PacketModel model = new PacketModel();
        model.setData(data);
        model.setIp(ip);
        model.setPort(port);
        try {
            UdpDataManager.getInstance().send(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logc.i(ip+":"+port+" "+ByteUtils.toHexString(data));
    }

}
