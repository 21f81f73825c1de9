/*
 * Opens one broadcast-capable UDP socket at construction and starts a daemon thread that loops on
 * receive. Each datagram is copied into a PacketBuffer and passed to the current callback, except
 * packets coming from this socket's own address and port. Sends go out directly on the caller's
 * thread. close clears the flag and closes the socket, which unblocks the waiting receive and ends
 * the loop.
 */
package com.calsalio.udp;

import com.calsalio.log.Logc;
import com.calsalio.udp.wifi.callback.IRecevie;
import com.calsalio.udp.wifi.model.PacketBuffer;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.Arrays;

/**
 * One UDP socket bound to a local port (0 for any free one) with a receive thread that hands
 * each datagram to the callback.
 */
public class UdpSDK {

    private final DatagramSocket socket;
    private volatile IRecevie callback;
    private volatile boolean running = true;
    private String localIp;

    public UdpSDK(int port) throws SocketException {
        // Created unbound so that address reuse can be set first; the option only takes effect if
        // it is set before bind.
        socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.setBroadcast(true);
        socket.bind(new InetSocketAddress(port));
        Thread receiver = new Thread(this::receiveLoop, "udp-recv-" + socket.getLocalPort());
        receiver.setDaemon(true);
        receiver.start();
    }

    private void receiveLoop() {
        // Reused for every packet; a datagram longer than 2048 bytes is cut to that length.
        byte[] buf = new byte[2048];
        while (running) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                socket.receive(p);
                String ip = p.getAddress().getHostAddress();
                // The self-filter needs setLocalIp; until then, broadcasts this socket sends come
                // back to the callback.
                if (localIp != null && localIp.equals(ip) && p.getPort() == socket.getLocalPort()) {
                    continue; // our own broadcast
                }
                PacketBuffer b = new PacketBuffer();
                // Copied to its exact length because the next receive overwrites buf.
                b.setData(Arrays.copyOf(p.getData(), p.getLength()));
                b.setLength(p.getLength());
                b.setIp(ip);
                b.setPort(p.getPort());
                IRecevie cb = callback;
                if (cb != null) {
                    cb.onRecevie(b);
                }
            } catch (IOException e) {
                // After close, the blocked receive fails; the flag keeps that expected error out
                // of the log.
                if (running) {
                    Logc.e("udp receive: " + e);
                }
            } catch (RuntimeException e) {
                // A callback that throws is logged, and the loop goes on with the next packet.
                Logc.e("udp callback: " + e);
            }
        }
    }

    public void setCallback(IRecevie callback) {
        this.callback = callback;
    }

    public void send(byte[] data, String ip, int port) {
        try {
            // The host is looked up on every send; an unknown host or a send error is only logged,
            // never thrown to the caller.
            socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(ip), port));
        } catch (IOException e) {
            Logc.e("udp send to " + ip + ":" + port + ": " + e);
        }
    }

    public void setLocalIp(String localIp) {
        this.localIp = localIp;
    }

    public int getLocalPort() {
        return socket.getLocalPort();
    }

    public void close() {
        running = false;
        socket.close();
    }
}
