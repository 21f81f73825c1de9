/*
 * Describes a data point's value type by name and converts values to and from big-endian bytes.
 * The type string is matched to a PrimitiveType without regard to case. That enum gives both the
 * byte width and the encoder. A name that matches no constant yields null from encode and size 0.
 */
package ble.sdk.model;

import android.util.Log;

import java.io.Serializable;
import java.util.Map;

import ble.sdk.BleLog;

public class DataType implements Serializable {

    private String type;
    private Map<String, Object> specs;

    public byte[] encode(Object value) {
        final PrimitiveType type = PrimitiveType.fromName(this.type);
        if (type != null) {
            return type.encode(value);
        }
        return null;
    }

    /**
     * HEX also reports size 0, so callers such as BoolCodec write a length byte of 0 for it.
     */
    public int getSize() {
        final PrimitiveType type = PrimitiveType.fromName(this.type);
        if (type != null) {
            return type.getBytes();
        }
        return 0;
    }

    public long decode(byte[] packet, int offset) {
        long v = 0;
        if (packet == null) {
            Log.e("DataType", "ERROR! Packet is null!");
            return 0;
        }

        // When the size is 0 and the offset is within the packet, the loop never runs and the
        // result is 0.
        final int byteLength = getSize();
        if (packet.length >= byteLength + offset) {
            // 多个byte, 组装成一个value
            for (int i = 0; i < byteLength; i++) {
                // Each byte is masked with 0xFF, so every type decodes as an unsigned value,
                // signed ones included. Example: U16 at offset 1 in {05, 01, 2C} gives 1, then (1
                // << 8) + 0x2C = 300.
                v = (v << 8) + (packet[i + offset] & 0xFF);
            }
        } else {
            Log.d("DataType", "Error in packet " + packet + " with type " + type + ", trying w/ this wrong data");
            // This branch runs when the packet is shorter than offset plus size. It assembles only
            // the bytes from offset to the end. Example: U32 at offset 0 in {01, 02} gives 0x0102
            // = 258.
            for (int i = offset; i < packet.length; i++) {
                v = (v << 8) + (packet[i] & 0xFF);
            }
        }
        return v;
    }

    public enum PrimitiveType {

        U8(1),          // 1字节无符号整数
        U16(2),         // 2字节无符号整数
        U32(4),         // 4字节无符号整数
        INT(4),         // 一般有符号整数
        INT8(1),        // 1字节整数
        INT16(2),       // 2字节整数
        INT32(4),       // 4字节整数
        ENUM(1),        // 1字节枚举
        HEX(0);         // 自定义，因自定义大小不定

        private final int bytes;

        PrimitiveType(int bytes) {
            this.bytes = bytes;
        }

        /**
         * Returns null for a null name or a name that matches no constant. Callers treat that
         * result as an unknown type.
         */
        public static PrimitiveType fromName(String name) {
            if (name != null) {
                for (PrimitiveType type : values()) {
                    if (type.name().equalsIgnoreCase(name)) {
                        return type;
                    }
                }
            }
            return null;
        }

        public byte[] encode(Object value) {
            // Only Integer and Long are accepted. Any other value, including other Number types
            // and null, is logged and yields null.
            if (value instanceof Long || value instanceof Integer) {
                final long internalValue = ((Number) value).longValue();
                byte[] bytes = new byte[getBytes()];
                for (int i = 0; i < getBytes(); i++) {
                    // The loop keeps the low getBytes() bytes, most significant first. Example:
                    // U16 with value 300 writes 0x01, then 0x2C. Higher bytes are dropped.
                    bytes[i] = (byte) ((internalValue >> ((getBytes() - i - 1) * 8)) & 0xFFL);
                }
                return bytes;
            } else {
                BleLog.log("Unknown value " + value);
            }
            return null;
        }

        public int getBytes() {
            return bytes;
        }
    }
}
