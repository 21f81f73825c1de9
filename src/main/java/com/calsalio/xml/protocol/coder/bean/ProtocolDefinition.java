/*
 * Serializable description of one protocol, found by its id and carrying the byte definitions to
 * apply, a class name, a packet size and a CRC flag that starts true. The string setters trim
 * their input; a null id or class name stays null, while a null description becomes an empty
 * string.
 */
package com.calsalio.xml.protocol.coder.bean;

import java.io.Serializable;
import java.util.List;

public class ProtocolDefinition implements Serializable {

    /**
     * Fixed so previously serialized instances stay readable; changing it makes their
     * deserialization fail.
     */
    private static final long serialVersionUID = -2349036864618595131L;
    private List<ByteDefinition> byteDefList;
    private String className;
    // 是否CRC校验
    private boolean crc = true;
    private String description;
    private String id;
    private Integer packetSize;

    public List<ByteDefinition> getByteDefList() {
        return byteDefList;
    }

    public String getClassName() {
        return className;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public Integer getPacketSize() {
        return packetSize;
    }

    public boolean isCrc() {
        return crc;
    }

    public void setByteDefList(List<ByteDefinition> byteDefList) {
        this.byteDefList = byteDefList;
    }

    public void setClassName(String className) {
        // Keeping null lets a caller clear the name, as the decoder does before decoding.
        this.className = className == null ? null : className.trim();
    }

    public void setCrc(boolean crc) {
        this.crc = crc;
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description.trim();
    }

    public void setId(String id) {
        // Trims surrounding spaces, so " 0-5-F2-D " is stored as "0-5-F2-D".
        this.id = id == null ? null : id.trim();
    }

    public void setPacketSize(Integer packetSize) {
        this.packetSize = packetSize;
    }

    @Override
    public String toString() {
        return "ProtocolDefinition{" +
                "id='" + id + '\'' +
                ", className='" + className + '\'' +
                ", crc=" + crc +
                ", description='" + description + '\'' +
                ", byteDefList=" + byteDefList +
                ", packetSize=" + packetSize +
                '}';
    }
}
