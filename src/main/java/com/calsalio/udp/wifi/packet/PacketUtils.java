package com.calsalio.udp.wifi.packet;

import com.calsalio.udp.wifi.model.PacketModel;
import com.calsalio.udp.wifi.model.UdpDeviceDataBean;

import java.nio.ByteBuffer;

/**
 * Packs and parses device packets (UDP port 18899). Layout, big-endian:
 * <pre>
 * 0      packet start (0x5A)          1  total length (2 bytes)   3  protocol version
 * 4      device MAC (6 bytes)        10  device type (2 bytes)   12  device subtype
 * 13     data version                14  frame number (2 bytes)  16  command (2 bytes)
 * 18     body                       n-2  CRC-16/CCITT of bytes 1..n-3 (2 bytes)
 * </pre>
 * Commands: 0x0001 config report, 0x0002 run report, 0x0004 error report (device to app);
 * 0x0104 config set and 0x0204 config query (app to device, body = user key length, user key,
 * data; the device answers with a config report of the same frame number); 0x0200 / 0x4010 bind
 * configuration (server address and user key).
 */
public class PacketUtils {

    public static final int HEADER = 18;
    public static final int MIN_LENGTH = HEADER + 2;

    /** Builds model.data from model.deviceInfo and model.body. */
    public static void out(PacketModel model) {
        UdpDeviceDataBean info = model.getDeviceInfo();
        if (info == null) {
            info = new UdpDeviceDataBean();
            model.setDeviceInfo(info);
        }
        byte[] body = model.getBody() == null ? new byte[0] : model.getBody();
        int length = MIN_LENGTH + body.length;
        ByteBuffer buf = ByteBuffer.allocate(length);
        byte start = info.getPacketStart() == 0 ? model.getPacketStart() : info.getPacketStart();
        info.setPacketStart(start);
        model.setPacketStart(start);
        buf.put(start);
        buf.putShort((short) length);
        buf.put(info.getProtocolVersion());
        byte[] mac = info.getDeviceMac() == null ? new byte[6] : info.getDeviceMac();
        buf.put(mac, 0, 6);
        buf.putShort(info.getDeviceType());
        buf.put(info.getDeviceSubType());
        buf.put(info.getDataVersion());
        buf.putShort((short) info.getFrameSN());
        buf.putShort(info.getCommandType());
        buf.put(body);
        buf.putShort((short) crc16(buf.array(), 1, length - 3));
        model.setData(buf.array());
    }

    /** Fills model.deviceInfo and model.body from model.data. */
    public static void in(PacketModel model) throws PacketParseException {
        byte[] data = model.getData();
        if (data == null || data.length < MIN_LENGTH) {
            throw new PacketParseException("packet too short: " + (data == null ? 0 : data.length));
        }
        ByteBuffer buf = ByteBuffer.wrap(data);
        UdpDeviceDataBean info = new UdpDeviceDataBean();
        info.setPacketStart(buf.get());
        int length = buf.getShort() & 0xFFFF;
        if (length != data.length) {
            throw new PacketParseException("length " + length + " but " + data.length + " bytes");
        }
        int crc = ((data[length - 2] & 0xFF) << 8) | (data[length - 1] & 0xFF);
        if (crc != crc16(data, 1, length - 3)) {
            throw new PacketParseException("bad CRC");
        }
        info.setProtocolVersion(buf.get());
        byte[] mac = new byte[6];
        buf.get(mac);
        info.setDeviceMac(mac);
        info.setDeviceType(buf.getShort());
        info.setDeviceSubType(buf.get());
        info.setDataVersion(buf.get());
        info.setFrameSN(buf.getShort() & 0xFFFF);
        info.setCommandType(buf.getShort());
        byte[] body = new byte[length - MIN_LENGTH];
        buf.get(body);
        model.setPacketStart(info.getPacketStart());
        model.setDeviceInfo(info);
        model.setBody(body);
    }

    /** CRC-16/CCITT-FALSE of data[offset, offset + len). */
    public static int crc16(byte[] data, int offset, int len) {
        int crc = 0xFFFF;
        for (int i = offset; i < offset + len; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
