/*
 * Holds a product's data points and routes payloads by command. decode and encode pick a codec
 * through codecFor and delegate to it, returning null for unknown commands. The codecs call back
 * into this model through findProperty and getPropertiesById to map between identifiers and data
 * point ids. getDefaultValues, getConfigProtocol and getPropertiesById derive views from the
 * property list, and give empty results when that list is null.
 */
package ble.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ble.sdk.BleLog;
import ble.sdk.codec.BoolCodec;
import ble.sdk.codec.Codec;
import ble.sdk.codec.NoopCodec;
import ble.sdk.codec.PropertyCodec;

/**
 * @description Device product model: properties, events, services and profile.
 */

public class ProductModel implements Serializable {

    private String schema;
    private String link;

    private List<DataPoint> properties;
    private List<?> events;
    private List<?> services;

    private DeviceInfo profile;

    @Nullable
    public Map<String, Object> decode(int cmd, @Nullable byte[] data) {
        // codecFor builds a new codec on every call, so codecs keep no state between calls.
        Codec codec = codecFor(cmd);
        if (codec != null) {
            return codec.decode(data);
        }
        return null;
    }

    @Nullable
    public byte[] encode(int cmd, @Nullable Map<String, Object> value) {
        final Codec codec = codecFor(cmd);
        if (codec != null) {
            return codec.encode(value);
        }
        return null;
    }

    @NonNull
    public Map<String, Object> getDefaultValues() {
        final Map<String, Object> map = new HashMap<>();
        if (properties != null) {
            for (DataPoint dp : properties) {
                switch (dp.getAccessMode()) {
                    case r:
                    case w:
                    case rw:
                        // Each property with any of the three access modes gets an Integer 0.
                        // DataType encoding accepts Integer, so these defaults can be passed
                        // straight to encode.
                        map.put(dp.getIdentifier(), 0);
                        break;
                }
            }
        }
        return map;
    }

    @Nullable
    public final Codec codecFor(int cmd) {
        // codec by command
        switch (cmd) {
            // Each command has a 0xA0-prefixed twin that selects the same codec. 0x50 gives the
            // result-byte codec, 0x51 the codec that encodes to an empty payload, and 0x57 the
            // property codec.
            case 0x50:
            case 0xA050:
                return new BoolCodec(this);
            case 0x51:
            case 0xA051:
                return new NoopCodec(this);
            case 0x57:
            case 0xA057:
                return new PropertyCodec(this);

            default:
                BleLog.log("Unknown cmd:" + cmd);
                return null;
        }
    }

    public List<DataPoint> getProperties() { return properties; }

    /** The writable properties (access mode w or rw): what a config may set. */
    public List<DataPoint> getConfigProtocol() {
        List<DataPoint> list = new java.util.ArrayList<>();
        if (properties != null) {
            for (DataPoint dp : properties) {
                if (dp.getAccessMode() == DataPoint.AccessMode.w || dp.getAccessMode() == DataPoint.AccessMode.rw) {
                    list.add(dp);
                }
            }
        }
        return list;
    }

    public Map<Integer, DataPoint> getPropertiesById() {
        // A new map is built on every call. If two properties share an id, the later one in the
        // list wins.
        Map<Integer, DataPoint> map = new HashMap<>();
        if (properties != null) {
            for (DataPoint dp : properties) {
                map.put(dp.getDataPointId(), dp);
            }
        }
        return map;
    }

    @Nullable
    public DataPoint findProperty(@NonNull String identifier) {
        if (properties != null) {
            for (DataPoint dp : properties) {
                // The first property with an exactly equal identifier is returned. A miss is
                // logged here and returns null, and the calling codecs log it again.
                if (dp.getIdentifier().equals(identifier)) {
                    return dp;
                }
            }
        }
        BleLog.log("No property found for " + identifier);
        return null;
    }
}
