/*
 * init must run before any send, which otherwise throws IllegalStateException. init opens the
 * UdpSDK socket with onReceive as its callback and starts a 200 ms timer that runs tick. Every
 * outgoing path ends in send(PacketModel); a config send with a listener is first put in pending
 * under its frame SN. On the socket thread, onReceive refreshes lanDevices and lastSeen, settles
 * the matching pending entry and notifies. On the timer thread, tick resends or fails pending
 * entries, reports online changes and sends keep-alives. unBind closes both and fails whatever is
 * still pending.
 */
package com.calsalio.udp.core;

import android.content.Context;

import com.calsalio.log.Logc;
import com.calsalio.udp.UdpSDK;
import com.calsalio.udp.core.keepalive.OnDeviceOnlineListener;
import com.calsalio.udp.core.observer.IObserver;
import com.calsalio.udp.core.observer.Observable;
import com.calsalio.udp.wifi.callback.OnSendListener;
import com.calsalio.udp.wifi.model.PacketBuffer;
import com.calsalio.udp.wifi.model.PacketModel;
import com.calsalio.udp.wifi.model.PacketReplyModel;
import com.calsalio.udp.wifi.model.UdpDeviceDataBean;
import com.calsalio.udp.wifi.packet.PacketParseException;
import com.calsalio.udp.wifi.packet.PacketUtils;
import com.calsalio.udp.wifi.utils.ByteUtils;
import com.calsalio.xml.protocol.ProtocolManager;
import com.calsalio.xml.protocol.model.PacketDataBean;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The LAN device link: one UDP socket, the table of devices heard on the LAN (by MAC), packets
 * sent to them with resends until the device answers the frame, keep-alive of watched devices,
 * and received packets passed to the interceptor and the observers (data reports decoded to JSON
 * by the device protocol). The device port (18899) and the address packets go to when no device
 * address is known (the LAN broadcast address) are settings ({@link #setDeviceAddress}, or the
 * system properties "udp.device.address" and "udp.device.port").
 */
public class UdpDataManager {

    public static final int DEVICE_PORT = 18899;
    public static final short CMD_CONFIG = 0x0001;
    public static final short CMD_RUN = 0x0002;
    public static final short CMD_ERROR = 0x0004;
    public static final short CMD_CONFIG_SET = 0x0104;
    public static final short CMD_CONFIG_QUERY = 0x0204;

    /** A device unheard for this long is offline. */
    private static final long ONLINE_TIMEOUT = 15000;
    /**
     * The wait between tries of a pending send; tick runs every 200 ms, so a resend can come up to
     * about 200 ms later than this.
     */
    private static final long RESEND_DELAY = 1000;
    /**
     * The total tries of a config send: the first from send and up to two resends from tick.
     */
    private static final int SEND_TRIES = 3;

    private static UdpDataManager instance;

    /**
     * Read from system properties once, at class load; setDeviceAddress replaces it for later
     * sends.
     */
    private static String broadcastAddress = System.getProperty("udp.device.address", "255.255.255.255");
    private static int devicePort = Integer.getInteger("udp.device.port", DEVICE_PORT);
    /**
     * Only init reads this, so setLocalPort must come before init to have any effect.
     */
    private static int localPort = 0;

    private UdpSDK udp;
    private ScheduledExecutorService timer;
    private volatile IObserver dataInterceptor;
    /**
     * The last parsed packet from each device, stored under getMacAddr() but read through key(),
     * so both must give the same form; its header and address serve as the template for command().
     */
    private final Map<String, PacketModel> lanDevices = new ConcurrentHashMap<>();
    private final Map<String, Long> lastSeen = new ConcurrentHashMap<>();
    /**
     * Config sends waiting for an answer, keyed by frame SN; any received packet with that SN
     * settles the entry.
     */
    private final Map<Integer, Pending> pending = new ConcurrentHashMap<>();
    private final Set<OnDeviceOnlineListener> onlineListeners = new CopyOnWriteArraySet<>();
    /**
     * The last online state reported for each MAC, so that listeners hear only changes; the first
     * check of a MAC always reports.
     */
    private final Map<String, Boolean> onlineState = new ConcurrentHashMap<>();
    /**
     * Starts at 0, so the first tick sends a keep-alive at once.
     */
    private long lastKeepAlive;

    private static class Pending {
        final PacketReplyModel reply;
        final OnSendListener listener;
        long sentAt = System.currentTimeMillis();

        Pending(PacketReplyModel reply, OnSendListener listener) {
            this.reply = reply;
            this.listener = listener;
        }
    }

    public static synchronized UdpDataManager getInstance() {
        if (instance == null) {
            instance = new UdpDataManager();
        }
        return instance;
    }

    /** Where packets for no known device go, and the device port; for a LAN, its broadcast address. */
    public static void setDeviceAddress(String address, int port) {
        broadcastAddress = address;
        devicePort = port;
    }

    /** The local port to bind, 0 for any free one. */
    public static void setLocalPort(int port) {
        localPort = port;
    }

    public synchronized void init(Context context) throws Exception {
        if (udp != null) {
            return;
        }
        udp = new UdpSDK(localPort);
        udp.setCallback(this::onReceive);
        timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "udp-timer");
            t.setDaemon(true);
            return t;
        });
        // Under scheduleWithFixedDelay, an exception escaping tick cancels all later runs, which
        // stops resends and keep-alives; so online and send listeners must not throw.
        timer.scheduleWithFixedDelay(this::tick, 200, 200, TimeUnit.MILLISECONDS);
    }

    public synchronized void unBind(Context context) {
        if (udp != null) {
            // Closing the socket ends the receive thread, so no answer can settle an entry after
            // this point.
            udp.close();
            udp = null;
        }
        if (timer != null) {
            timer.shutdownNow();
            timer = null;
        }
        for (Pending p : pending.values()) {
            // Each waiting listener is told of failure, with its frame SN and a null MAC, before
            // the table is emptied.
            p.listener.onSendFailed(p.reply.getPacket().getDeviceInfo().getFrameSN(), null, new Exception("udp closed"));
        }
        pending.clear();
    }

    public void setDataInterceptor(IObserver interceptor) {
        this.dataInterceptor = interceptor;
    }

    /** Sends the packet (packed first when it has no data) to its address, or to the device address setting. */
    public void send(PacketModel model) throws Exception {
        // Read once, so a concurrent unBind cannot clear it between the check and its use.
        UdpSDK sdk = udp;
        if (sdk == null) {
            throw new IllegalStateException("udp not started");
        }
        if (model.getData() == null) {
            // Packs the header and body into bytes; a resend reuses these same bytes and so keeps
            // its frame SN.
            PacketUtils.out(model);
        }
        // No IP means no known device, as with requestConfigData, so the packet goes to the
        // broadcast setting; a port of 0 likewise means devicePort.
        String ip = model.getIp() == null ? broadcastAddress : model.getIp();
        int port = model.getPort() == 0 ? devicePort : model.getPort();
        sdk.send(model.getData(), ip, port);
    }

    /** Sends config JSON to the LAN device with this MAC, encoded by its product's protocol. */
    public void send(String json, byte[] userKey, String macAddr, OnSendListener listener) throws Exception {
        PacketDataBean bean = new PacketDataBean();
        bean.setJson(json);
        bean.setDeviceMac(macAddr);
        bean.setCommand(ProtocolManager.CMD_CONFIG);
        // The type and subtype from the last packet heard pick the product protocol. With no table
        // entry they stay unset. Encoding runs before the availability check below, so an encode
        // error throws even for an absent device.
        PacketModel device = macAddr == null ? null : lanDevices.get(key(macAddr));
        if (device != null) {
            bean.setDeviceType(device.getDeviceInfo().getDeviceType());
            bean.setDeviceSubType(device.getDeviceInfo().getDeviceSubType());
        }
        byte[] data = ProtocolManager.getInstance().encode(bean);
        send(data, userKey, macAddr, listener);
    }

    /** Sends config bytes to the LAN device with this MAC; the listener hears when it answers. */
    public void send(byte[] data, byte[] userKey, String macAddr, OnSendListener listener) throws Exception {
        PacketModel device = macAddr == null ? null : lanDevices.get(key(macAddr));
        // Fails at once, with frame SN 0, when the device was never heard or has been silent for
        // ONLINE_TIMEOUT; without a listener the call simply returns.
        if (device == null || !isLanOnline(macAddr)) {
            if (listener != null) {
                listener.onSendFailed(0, macAddr, new Exception("device " + macAddr + " is not on the LAN"));
            }
            return;
        }
        PacketModel model = command(device, CMD_CONFIG_SET, body(userKey, data));
        if (listener != null) {
            // SEND_TRIES - 1, because send() below makes the first try and tick makes the rest.
            PacketReplyModel reply = new PacketReplyModel(SEND_TRIES - 1, model);
            reply.setDelayTime(RESEND_DELAY);
            // Registered before sending, so that an answer arriving quickly on the receive thread
            // finds it.
            pending.put(model.getDeviceInfo().getFrameSN(), new Pending(reply, listener));
        }
        send(model);
    }

    /** Asks every LAN device with this user key (to the device address setting) for its config. */
    public void requestConfigData(byte[] userKey) throws Exception {
        PacketModel model = new PacketModel();
        UdpDeviceDataBean info = new UdpDeviceDataBean();
        // Only the start byte, command and frame SN are set, and the model has no address, so the
        // query goes to the broadcast setting; the answers fill lanDevices through onReceive.
        info.setPacketStart((byte) 0x5A);
        info.setCommandType(CMD_CONFIG_QUERY);
        info.setFrameSN(ByteUtils.calcFrameShort() & 0xFFFF);
        model.setDeviceInfo(info);
        model.setBody(body(userKey, new byte[0]));
        send(model);
    }

    /** A MAC as the device table keys it: 12 upper-case hex digits. */
    private static String key(String macAddr) {
        // For example, aa:bb:cc:dd:ee:ff or aa-bb-cc-dd-ee-ff both become AABBCCDDEEFF.
        return macAddr == null ? null : macAddr.replace(":", "").replace("-", "").toUpperCase();
    }

    public boolean isLanOnline(String macAddr) {
        if (macAddr == null) {
            return false;
        }
        Long seen = lastSeen.get(key(macAddr));
        // Example: a device heard at 10,000 ms is still online at 24,999 ms (14,999 elapsed) and
        // offline from 25,000 ms.
        return seen != null && System.currentTimeMillis() - seen < ONLINE_TIMEOUT;
    }

    public void registerDeviceOnlineListener(OnDeviceOnlineListener listener) {
        if (listener != null) {
            onlineListeners.add(listener);
        }
    }

    public void unregisterDeviceOnlineListener(OnDeviceOnlineListener listener) {
        onlineListeners.remove(listener);
    }

    private static byte[] body(byte[] userKey, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] key = userKey == null ? new byte[0] : userKey;
        // The layout is one length byte, then the key, then the data. write(int) keeps only the
        // low 8 bits, so a 16-byte key gives 0x10 but a 256-byte key gives 0. A null key gives a
        // single zero byte.
        out.write(key.length);
        out.write(key, 0, key.length);
        out.write(data, 0, data.length);
        return out.toByteArray();
    }

    private static PacketModel command(PacketModel device, short command, byte[] body) {
        UdpDeviceDataBean from = device.getDeviceInfo();
        UdpDeviceDataBean info = new UdpDeviceDataBean();
        info.setPacketStart(from.getPacketStart());
        info.setProtocolVersion(from.getProtocolVersion());
        info.setDeviceMac(from.getDeviceMac());
        info.setDeviceType(from.getDeviceType());
        info.setDeviceSubType(from.getDeviceSubType());
        info.setDataVersion(from.getDataVersion());
        // A fresh frame SN, masked to 0..65535, which is what pending entries and answers are
        // matched on.
        info.setFrameSN(ByteUtils.calcFrameShort() & 0xFFFF);
        info.setCommandType(command);
        PacketModel model = new PacketModel();
        model.setDeviceInfo(info);
        model.setBody(body);
        // Addressed to where the device last sent from, so the command goes out unicast rather
        // than broadcast.
        model.setIp(device.getIp());
        model.setPort(device.getPort());
        return model;
    }

    /**
     * Runs on the socket's receive thread; anything thrown here is logged there, and the next
     * packet is still handled.
     */
    private void onReceive(PacketBuffer buffer) {
        PacketModel model = new PacketModel();
        model.setData(buffer.getData());
        model.setIp(buffer.getIp());
        model.setPort(buffer.getPort());
        try {
            PacketUtils.in(model);
        } catch (PacketParseException e) {
            // A datagram that cannot be parsed is dropped before it touches any table.
            Logc.w("udp drop " + buffer.getIp() + ": " + e.getMessage());
            return;
        }
        String mac = model.getMacAddr();
        if (mac != null) {
            // Every parsed packet with a MAC, whether answer or report, refreshes the device entry
            // and its online time.
            lanDevices.put(mac, model);
            lastSeen.put(mac, System.currentTimeMillis());
        }
        // Settled before decoding, so a decode failure does not fail the send.
        Pending p = pending.remove(model.getDeviceInfo().getFrameSN());
        if (p != null) {
            p.listener.onSendSucess(model.getDeviceInfo().getFrameSN(), mac);
        }
        short command = model.getCommand();
        // Only these commands carry data the protocol decodes; other packets reach the observers
        // with no JSON.
        if (command == CMD_CONFIG || command == CMD_RUN || command == CMD_ERROR) {
            model.setJson(decode(model, command));
        }
        IObserver interceptor = dataInterceptor;
        if (interceptor != null) {
            interceptor.receive(model);
        }
        Observable.notifyObservers(model);
    }

    private static String decode(PacketModel model, short command) {
        PacketDataBean bean = new PacketDataBean();
        bean.setBody(model.getBody());
        bean.setDeviceMac(model.getMacAddr());
        bean.setDeviceType(model.getDeviceInfo().getDeviceType());
        bean.setDeviceSubType(model.getDeviceInfo().getDeviceSubType());
        bean.setDataVersion(model.getDeviceInfo().getDataVersion());
        // decode is only called for these three commands, so the last branch serves CMD_ERROR.
        bean.setCommand(command == CMD_CONFIG ? 0x0104 : command == CMD_RUN ? 0x0105 : (short) 0x010E);
        try {
            return ProtocolManager.getInstance().decode(bean);
        } catch (Exception e) {
            Logc.w("udp decode " + model.getMacAddr() + ": " + e.getMessage());
            // A failed decode leaves the JSON null, and the packet is still delivered.
            return null;
        }
    }

    private void tick() {
        long now = System.currentTimeMillis();
        // Removing entries while iterating, here or from onReceive, is allowed because
        // ConcurrentHashMap iteration is weakly consistent.
        for (Map.Entry<Integer, Pending> e : pending.entrySet()) {
            Pending p = e.getValue();
            if (now - p.sentAt < p.reply.getDelayTime()) {
                continue;
            }
            // With a count of 2 and a 1 s delay, resends go out at about 1 s and 2 s, and failure
            // comes at about 3 s after the first send.
            if (p.reply.getReplyCount() <= 0) {
                pending.remove(e.getKey());
                p.listener.onSendFailed(e.getKey(), p.reply.getPacket().getMacAddr(), new Exception("device did not answer"));
                continue;
            }
            // The count drops before the resend, so a resend that throws still uses up a try.
            p.reply.setReplyCount(p.reply.getReplyCount() - 1);
            p.sentAt = now;
            try {
                send(p.reply.getPacket());
            } catch (Exception ex) {
                Logc.w("udp resend: " + ex.getMessage());
            }
        }
        for (OnDeviceOnlineListener l : onlineListeners) {
            for (String mac : l.getMacs()) {
                boolean online = isLanOnline(mac);
                Boolean before = onlineState.put(mac, online);
                // Reports on the first sight of a MAC and on each change; onlineState is keyed by
                // MAC only, not per listener.
                if (before == null || before != online) {
                    l.onLine(online, mac);
                }
            }
        }
        // Every 5 s, a third of ONLINE_TIMEOUT, so a live device gets about three queries before
        // it would time out.
        if (now - lastKeepAlive >= ONLINE_TIMEOUT / 3) {
            lastKeepAlive = now;
            keepAlive();
        }
    }

    /** Queries the watched devices so that a live one answers before it times out. */
    private void keepAlive() {
        for (OnDeviceOnlineListener l : onlineListeners) {
            for (String mac : l.getMacs()) {
                // Only a device already heard can be queried, since its address comes from the
                // table; an unknown MAC waits until a packet arrives from it.
                PacketModel device = lanDevices.get(key(mac));
                if (device == null) {
                    continue;
                }
                try {
                    // No user key, so the body is a single zero byte, and no pending entry is
                    // made.
                    send(command(device, CMD_CONFIG_QUERY, body(null, new byte[0])));
                } catch (Exception e) {
                    Logc.w("udp keepalive: " + e.getMessage());
                }
            }
        }
    }
}
