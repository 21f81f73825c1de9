/*
 * Converts property payloads for commands 0x57 and 0xA057. To decode, FrameParser splits the bytes
 * into a map from data point id to frame bytes. Each id is looked up among the model's properties,
 * and that DataPoint decodes its frame into an identifier-value pair. Encoding writes only ids:
 * one byte per known identifier, taken from the low eight bits of its data point id, while the
 * map's values are ignored.
 */
package ble.sdk.codec;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import ble.sdk.BleLog;
import ble.sdk.model.DataPoint;
import ble.sdk.model.ProductModel;
import ble.sdk.frame.FrameParser;

/**
 * Codec for commands 0x57 and 0xA057.
 */

public class PropertyCodec extends Codec {

    public PropertyCodec(ProductModel m) {
        super(m);
    }

    /**
     * Frames whose id matches no property are logged and dropped. Decoding continues with the
     * remaining frames.
     */
    private Map<String, Object> decodeDataPointFrames(byte[] data) {
        Map<Integer, byte[]> frameMap = FrameParser.parse(data, 0, data.length);
        Map<Integer, DataPoint> dataPointById = model.getPropertiesById();
        Map<String, Object> kvs = new HashMap<>();
        for (Integer dpId : frameMap.keySet()) {
            DataPoint dp = dataPointById.get(dpId);
            if (dp != null) {
                byte[] bytes = frameMap.get(dpId);
                final Map<String, Object> decode = dp.decode(bytes);
                // Each DataPoint gives a single-entry map. If two frames give the same identifier,
                // the one iterated later wins.
                kvs.putAll(decode);
            } else {
                BleLog.log("No property found for data point id " + dpId);
            }
        }
        // An empty result means no frame matched a known property. It is returned as null, the
        // same outcome as empty input.
        return kvs.size() > 0 ? kvs : null;
    }

    @Nullable
    @Override
    public Map<String, Object> decode(@Nullable byte[] data) {
        if (data != null && data.length > 0) {
            // frameMap: [[dataPointId:dataPointFrameBytes]]
            return decodeDataPointFrames(data);
        }
        return null;
    }

    @Nullable
    @Override
    public byte[] encode(@Nullable Map<String, Object> value) {
        if (value != null) {
            byte[] data = new byte[value.size()];
            int i = 0;
            for (String identifier : value.keySet()) {
                DataPoint dp = model.findProperty(identifier);
                if (dp != null) {
                    // Example: data point id 0x1A5 is written as the byte 0xA5.
                    data[i++] = (byte) (dp.getDataPointId() & 0xFF);
                } else {
                    BleLog.log("Can't found property " + identifier);
                }
            }
            return data;
        }
        return null;
    }

}
