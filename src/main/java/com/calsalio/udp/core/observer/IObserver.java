package com.calsalio.udp.core.observer;

import com.calsalio.udp.wifi.model.PacketModel;

/** Gets the packets UdpDataManager receives from LAN devices. */
public interface IObserver {
    void receive(PacketModel model);
}
