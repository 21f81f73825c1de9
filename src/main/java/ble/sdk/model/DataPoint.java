package ble.sdk.model;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

/**
 * @description
 * 物模型数据结构: 单个data point
 */
public class DataPoint implements Serializable {

    private int dataPointId;
    private String identifier;
    private boolean show;
    private AccessMode accessMode;
    private String icon;
    private String name;

    private DataType dataType;
    private boolean required;
    private int length;
    private boolean standard;
    private boolean cardFunc;

    public AccessMode getAccessMode() {
        return accessMode;
    }

    public int getDataPointId() {
        return dataPointId;
    }

    public DataType getDataType() {
        return dataType;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Same as decodeAt with offset 0.
     */
    @NonNull
    public Map<String, Object> decode(byte[] data) {
        return decodeAt(data, 0);
    }

    /**
     * decode，以 offset 为数据起始位置
     *
     * @param data   完整的数据
     * @param offset 起始位置偏移
     * @return 用key（identifier）和value描述的结果，一般为一个key-value
     */
    @NonNull
    public Map<String, Object> decodeAt(byte[] data, int offset) {
        // Single entry keyed by identifier. The value is always a Long from DataType.decode,
        // whatever the declared type. A null dataType throws.
        Map<String, Object> map = new TreeMap<>();
        map.put(identifier, dataType.decode(data, offset));
        return map;
    }

    public enum AccessMode {
        r, w, rw,
    }
}
