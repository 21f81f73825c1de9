// Stand-in for a WiFi device on the LAN (for tests and the start command): a UDP socket on this
// machine's loopback (port 18899 by default) that answers the device packets the app's UDP SDK
// sends, in the packet layout of com.calsalio.udp.wifi.packet.PacketUtils (0x5A head, MAC, type,
// subtype, frame number, command, body, CRC-16):
//   0x0300 WiFi credentials (SmartLink: ssid/password lengths and bytes) -> stores them, joins, and
//          announces itself with 0x0400;
//   0x0200 bind configuration (user key, server IPv4, server port) -> stores the user key
//          and server address, answers 0x0200 with the same frame number;
//   0x0204 config query (user key length + key) -> answers 0x0001 with its config bytes;
//   0x0104 config set (user key length + key + config bytes) -> with the right user key (or none
//          set yet) stores the bytes and answers 0x0001 with them, same frame number; a wrong key
//          gets no answer.
// The config bytes are opaque here: the app encodes them by the product's protocol. Not app code.
package com.calsalio.stubs.device;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class LanDevice implements AutoCloseable {

    public static final int PORT = 18899;

    private final byte[] mac;
    private final short deviceType;
    private final byte deviceSubType;
    private final DatagramSocket socket;
    private final Thread thread;
    private volatile byte[] config;
    private volatile String userKey;
    private volatile String ssid;
    private volatile String password;
    private volatile String serverAddress;

    /** A device with this MAC (12 hex digits), type and subtype, and its initial config bytes, on 127.0.0.1:port (0 = any). */
    public LanDevice(String mac, int deviceType, int deviceSubType, byte[] config, int port) throws IOException {
        this.mac = new byte[6];
        for (int i = 0; i < 6; i++) {
            this.mac[i] = (byte) Integer.parseInt(mac.substring(i * 2, i * 2 + 2), 16);
        }
        this.deviceType = (short) deviceType;
        this.deviceSubType = (byte) deviceSubType;
        this.config = config.clone();
        socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        thread = new Thread(this::loop, "lan-device-" + mac);
        thread.setDaemon(true);
        thread.start();
    }

    public int port() {
        return socket.getLocalPort();
    }

    public byte[] config() {
        return config.clone();
    }

    public String userKey() {
        return userKey;
    }

    public String ssid() {
        return ssid;
    }

    public String password() {
        return password;
    }

    /** The cloud address the bind configuration gave (ip:port), null before. */
    public String serverAddress() {
        return serverAddress;
    }

    private void loop() {
        byte[] buf = new byte[2048];
        while (!socket.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                socket.receive(p);
                handle(Arrays.copyOf(p.getData(), p.getLength()), p.getSocketAddress());
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    System.err.println("lan device: " + e);
                }
            } catch (RuntimeException e) {
                System.err.println("lan device: bad packet: " + e);
            }
        }
    }

    private void handle(byte[] data, SocketAddress from) throws IOException {
        if (data.length < 20 || (data[0] & 0xFF) != 0x5A) {
            return;
        }
        ByteBuffer b = ByteBuffer.wrap(data);
        int length = b.getShort(1) & 0xFFFF;
        if (length != data.length || crc16(data, 1, length - 3) != (b.getShort(length - 2) & 0xFFFF)) {
            return;
        }
        int frame = b.getShort(14) & 0xFFFF;
        short command = b.getShort(16);
        ByteBuffer body = ByteBuffer.wrap(data, 18, length - 20).slice();
        switch (command) {
            case 0x0300: {
                ssid = text(body);
                password = text(body);
                send(0x0400, frame, new byte[0], from);
                break;
            }
            case 0x0200: {
                byte[] rest = new byte[body.remaining()];
                body.get(rest);
                // user key, then the server IPv4 (4 bytes) and port (2 bytes)
                int keyLen = rest.length - 6;
                if (keyLen < 0) {
                    return;
                }
                userKey = new String(rest, 0, keyLen, StandardCharsets.UTF_8);
                serverAddress = (rest[keyLen] & 0xFF) + "." + (rest[keyLen + 1] & 0xFF) + "." + (rest[keyLen + 2] & 0xFF)
                        + "." + (rest[keyLen + 3] & 0xFF) + ":" + (((rest[keyLen + 4] & 0xFF) << 8) | (rest[keyLen + 5] & 0xFF));
                send(0x0200, frame, new byte[0], from);
                break;
            }
            case 0x0204: {
                send(0x0001, frame, config, from);
                break;
            }
            case 0x0104: {
                String key = text(body);
                if (userKey != null && !userKey.equals(key)) {
                    return;
                }
                byte[] next = new byte[body.remaining()];
                body.get(next);
                config = next;
                send(0x0001, frame, next, from);
                break;
            }
            default:
        }
    }

    private static String text(ByteBuffer body) {
        int len = body.get() & 0xFF;
        byte[] s = new byte[len];
        body.get(s);
        return new String(s, StandardCharsets.UTF_8);
    }

    private void send(int command, int frame, byte[] body, SocketAddress to) throws IOException {
        int length = 20 + body.length;
        ByteBuffer b = ByteBuffer.allocate(length);
        b.put((byte) 0x5A).putShort((short) length).put((byte) 1).put(mac).putShort(deviceType).put(deviceSubType)
                .put((byte) 0).putShort((short) frame).putShort((short) command).put(body);
        b.putShort((short) crc16(b.array(), 1, length - 3));
        socket.send(new DatagramPacket(b.array(), length, to));
    }

    private static int crc16(byte[] data, int offset, int len) {
        int crc = 0xFFFF;
        for (int i = offset; i < offset + len; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    @Override
    public void close() {
        socket.close();
    }
}
