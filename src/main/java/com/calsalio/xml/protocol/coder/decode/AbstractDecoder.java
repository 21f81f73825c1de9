/*
 * Decodes a packet body field by field into a TreeMap, reading each field at its stored offset and
 * length. The field's javaType decides how the bytes are read. When the protocol names a class, a
 * Gson round trip turns that map into an object of the class. Subclasses find the definition and
 * call decode(definition, bytes).
 */
package com.calsalio.xml.protocol.coder.decode;

import android.text.TextUtils;

import com.calsalio.xml.protocol.coder.ProtocolXmlManager;
import com.calsalio.xml.protocol.coder.bean.ByteDefinition;
import com.calsalio.xml.protocol.coder.bean.ProtocolDefinition;
import com.calsalio.xml.protocol.coder.utils.BinaryConvertUtils;
import com.calsalio.xml.protocol.coder.utils.StringUtil;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.TreeMap;

/**
 * Turns packet bytes into field values by a protocol definition. Without a class name the result
 * is a TreeMap of property to value; with one, an object of that class.
 */
public abstract class AbstractDecoder {

    /**
     * The shared registry that subclasses use to look up protocol definitions.
     */
    protected ProtocolXmlManager protocolXmlManager = ProtocolXmlManager.getInstance();

    /**
     * The entry point for subclasses. It receives the raw message, resolves its protocol and
     * returns the decoded map or object.
     */
    public abstract <T> T decode(Object message) throws Exception;

    /**
     * The keys come out sorted by property name, not in packet order, and a repeated property
     * keeps the last value read.
     */
    protected Object decode(ProtocolDefinition definition, byte[] bytes) throws Exception {
        TreeMap<String, Object> map = new TreeMap<>();
        for (ByteDefinition def : definition.getByteDefList()) {
            int start = def.getIndex();
            int len = def.getLength();
            // Checking the bounds first turns a short packet into a message that names the field,
            // instead of an index error.
            if (start + len > bytes.length) {
                throw new Exception("packet too short for " + def.getProperty() + " of protocol "
                        + definition.getId() + ": " + bytes.length + " bytes");
            }
            String type = def.getJavaType();
            if ("hex".equals(type)) {
                map.put(def.getProperty(), StringUtil.byteArrayToHexString(Arrays.copyOfRange(bytes, start, start + len)));
            } else if ("string".equals(type)) {
                // Bytes that are not valid UTF-8 are replaced, and trim strips leading and
                // trailing padding such as zeros or spaces.
                map.put(def.getProperty(), new String(bytes, start, len, StandardCharsets.UTF_8).trim());
            } else {
                // The bytes are read unsigned, so an "int" field of one byte holding 0xFE gives
                // 254.
                long value = BinaryConvertUtils.byteArrayToLong(bytes, start, len);
                // Eight bytes already fill a long, so no sign extension is needed for them.
                if ("signed".equals(type) && len < 8) {
                    long sign = 1L << (len * 8 - 1);
                    // Sign extension, for example with len 1 and value 254: sign is 128, 254 ^ 128
                    // is 126, and 126 - 128 gives -2.
                    value = (value ^ sign) - sign;
                }
                map.put(def.getProperty(), value);
            }
        }
        if (!TextUtils.isEmpty(definition.getClassName())) {
            Gson gson = new Gson();
            // The Long values go through JSON as numbers, so the target class's fields must match
            // the property names. An unknown class name throws ClassNotFoundException.
            return gson.fromJson(gson.toJson(map), Class.forName(definition.getClassName()));
        }
        return map;
    }
}
