/*
 * Encodes a map of values into a zero-filled byte array shaped by a protocol definition. It first
 * sizes the array to cover both packetSize and the end of the last field. It then writes each
 * field's value at its index using the field's javaType. Subclasses resolve the definition and
 * call encode(definition, data).
 */
package com.calsalio.xml.protocol.coder.encode;

import com.calsalio.xml.protocol.coder.ProtocolXmlManager;
import com.calsalio.xml.protocol.coder.bean.ByteDefinition;
import com.calsalio.xml.protocol.coder.bean.ProtocolDefinition;
import com.calsalio.xml.protocol.coder.exception.EncodeException;
import com.calsalio.xml.protocol.coder.utils.BinaryConvertUtils;
import com.calsalio.xml.protocol.coder.utils.StringUtil;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Turns field values into packet bytes by a protocol definition. A field missing from the data
 * takes the protocol's default value, or 0.
 */
public abstract class AbstractEncoder {

    protected ProtocolXmlManager protocolXmlManager = ProtocolXmlManager.getInstance();

    /**
     * The entry point for subclasses. It receives the caller's data object and returns the packet
     * body.
     */
    public abstract byte[] encode(Object mapObj) throws Exception;

    protected byte[] encode(ProtocolDefinition definition, Map<?, ?> data) throws EncodeException {
        // Example: packetSize 5 with a field at index 4 and length 2 gives an array of 6 bytes.
        int size = definition.getPacketSize() == null ? 0 : definition.getPacketSize();
        for (ByteDefinition def : definition.getByteDefList()) {
            size = Math.max(size, def.getIndex() + def.getLength());
        }
        byte[] out = new byte[size];
        for (ByteDefinition def : definition.getByteDefList()) {
            Object value = data.get(def.getProperty());
            // A value of null falls back to the XML default value, which is a string and is
            // converted like any other string.
            if (value == null) {
                value = def.getDefaultValue();
            }
            if (value == null) {
                // A field with no value and no default is skipped, so its bytes stay zero.
                continue;
            }
            byte[] bytes;
            String type = def.getJavaType();
            try {
                if ("hex".equals(type)) {
                    // A hex string with an odd length drops its last character, so "ABC" gives one
                    // byte.
                    bytes = StringUtil.hexStringToByteArray(value.toString());
                } else if ("string".equals(type)) {
                    bytes = value.toString().getBytes(StandardCharsets.UTF_8);
                } else {
                    long n = value instanceof Number ? ((Number) value).longValue()
                            : (long) Double.parseDouble(value.toString());
                    // longToByteArray keeps the low bytes only, so 300 in a one-byte field is
                    // written as 0x2C and the length check below does not see it.
                    bytes = BinaryConvertUtils.longToByteArray(n, def.getLength());
                }
            } catch (NumberFormatException e) {
                // Both bad hex digits and bad numbers raise NumberFormatException, which is
                // reported here with the field name.
                throw new EncodeException("bad value for " + def.getProperty() + ": " + value);
            }
            if (bytes.length > def.getLength()) {
                throw new EncodeException("value too long for " + def.getProperty() + ": " + value);
            }
            // A shorter value is written from the field's first byte, and the bytes after it stay
            // zero.
            System.arraycopy(bytes, 0, out, def.getIndex(), bytes.length);
        }
        return out;
    }
}
