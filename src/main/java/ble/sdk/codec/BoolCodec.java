/*
 * Codec for payloads whose first byte is the result code. Decoding turns a non-empty payload into
 * one "Result" entry, which is true only when that byte is 0. Encoding writes each known
 * identifier as a record: data point id, a zero byte, the type size, then the value bytes.
 */
package ble.sdk.codec;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import ble.sdk.BleLog;
import ble.sdk.model.DataPoint;
import ble.sdk.model.ProductModel;

/**
 * 用于解析首字节表示结果的BLE数据结构.
 * 就是结果只有正确/错误
 */
public class BoolCodec extends Codec {

    public BoolCodec(ProductModel m) {
        super(m);
    }

    @Nullable
    @Override
    public Map<String, Object> decode(@Nullable byte[] data) {
        // A null or empty payload gives null rather than a map, so callers must handle a missing
        // result.
        if (data != null && data.length > 0) {
            // 0 - 正确，其他均为错误
            boolean boolValue = data[0] == 0;
            HashMap<String, Object> map = new HashMap<>();
            map.put("Result", boolValue);
            return map;
        }
        return null;
    }

    @Nullable
    @Override
    public byte[] encode(@Nullable Map<String, Object> value) {
        if (value != null && value.size() > 0) {
            // The buffer allows 20 bytes per entry, and 120 trims it to the bytes actually
            // written.
            final ByteBuffer buffer = ByteBuffer.allocate(20 * value.size());
            for (String identifier : value.keySet()) {
                DataPoint dp = model.findProperty(identifier);
                if (dp != null) {
                    int dpId = dp.getDataPointId();
                    // Example: a U16 property with id 5 and value 300 is written as 05 00 02 01
                    // 2C. When the value cannot be encoded, only the three header bytes are
                    // written.
                    buffer.put((byte) (dpId & 0xFF));
                    buffer.put((byte) 0);
                    buffer.put((byte) (dp.getDataType().getSize() & 0xFF));
                    byte[] encode = dp.getDataType().encode(value.get(identifier));
                    if (encode != null) {
                        buffer.put(encode);
                    }
                } else {
                    BleLog.log("Unknown property " + identifier);
                }
            }
            return Arrays.copyOfRange(buffer.array(), 0, buffer.position());
        }
        return null;
    }

}
