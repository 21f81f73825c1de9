package com.calsalio.udp.wifi.packet;

/** A datagram that is not a well-formed device packet. */
public class PacketParseException extends Exception {
    public PacketParseException(String message) {
        super(message);
    }
}
