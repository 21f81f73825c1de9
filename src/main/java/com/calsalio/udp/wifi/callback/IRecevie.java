package com.calsalio.udp.wifi.callback;

import com.calsalio.udp.wifi.model.PacketBuffer;

/** Receives each datagram a UdpSDK socket reads. */
public interface IRecevie {
    void onRecevie(PacketBuffer packetBuffer);
}
