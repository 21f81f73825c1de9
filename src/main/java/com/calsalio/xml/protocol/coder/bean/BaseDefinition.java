package com.calsalio.xml.protocol.coder.bean;

import java.io.Serializable;

/**
 * One field of a protocol packet as the protocol XML describes it: the JSON key (property), its
 * label (propertyName), its byte offset in the packet (index) and its size in bytes (length).
 * The update flag holds one bit per packet byte, so index and length also give a field's bits there.
 */
public class BaseDefinition implements Serializable {

    private String property;
    private String propertyName;
    private int index;
    private int length;

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
