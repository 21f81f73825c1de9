package com.calsalio.hetcsrupgrade1024a06sdk.gaia.packets;

/**
 * A GAIA packet as carried over BLE: vendor id (2 bytes), command id (2 bytes, bit 15 set on
 * acknowledgements) and payload, all high byte first. An acknowledgement's payload starts with
 * its status (0 = success).
 */
public class GaiaPacket {
    public static final int VENDOR_QUALCOMM = 0x000A;
    public static final int ACKNOWLEDGMENT_MASK = 0x8000;

    public static final int COMMAND_REGISTER_NOTIFICATION = 0x4001;
    public static final int COMMAND_EVENT_NOTIFICATION = 0x4003;
    public static final int COMMAND_VM_UPGRADE_CONNECT = 0x0640;
    public static final int COMMAND_VM_UPGRADE_DISCONNECT = 0x0641;
    public static final int COMMAND_VM_UPGRADE_CONTROL = 0x0642;
    public static final int EVENT_VMU_PACKET = 0x12;

    private final int vendorId;
    private final int command;
    private final byte[] payload;

    public GaiaPacket(int vendorId, int command, byte[] payload) {
        this.vendorId = vendorId;
        this.command = command;
        this.payload = payload == null ? new byte[0] : payload;
    }

    /**
     * Reads a packet received over BLE; null when shorter than the 4-byte header.
     */
    public static GaiaPacket fromBytes(byte[] data) {
        if (data == null || data.length < 4) {
            return null;
        }
        int vendor = ((data[0] & 0xFF) << 8) | (data[1] & 0xFF);
        int command = ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
        byte[] payload = new byte[data.length - 4];
        System.arraycopy(data, 4, payload, 0, payload.length);
        return new GaiaPacket(vendor, command, payload);
    }

    public byte[] getBytes() {
        byte[] bytes = new byte[4 + payload.length];
        bytes[0] = (byte) (vendorId >> 8);
        bytes[1] = (byte) vendorId;
        bytes[2] = (byte) (command >> 8);
        bytes[3] = (byte) command;
        System.arraycopy(payload, 0, bytes, 4, payload.length);
        return bytes;
    }

    public int getVendorId() {
        return vendorId;
    }

    /**
     * Command id without the acknowledgement bit.
     */
    public int getCommandId() {
        return command & ~ACKNOWLEDGMENT_MASK;
    }

    public int getCommand() {
        return command;
    }

    public boolean isAcknowledgement() {
        return (command & ACKNOWLEDGMENT_MASK) != 0;
    }

    /**
     * Status of an acknowledgement, -1 for other packets.
     */
    public int getStatus() {
        return isAcknowledgement() && payload.length > 0 ? payload[0] & 0xFF : -1;
    }

    public byte[] getPayload() {
        return payload;
    }
}
