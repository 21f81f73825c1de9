/*
 * Mutable holder pairing a list of ByteDefinition entries with four string settings and an Integer
 * count; each setter stores its argument as given, with no trimming or checks, unlike
 * ProtocolDefinition.
 */
package com.calsalio.xml.protocol.coder.bean;

import java.util.List;

public class ByteLoopDefinition {

    private String propertyName;

    private String refValue;

    private String property;

    private String className;

    /**
     * Boxed, so it is null until set, and unboxing it without a null check throws.
     */
    private Integer times;

    private List<ByteDefinition> byteDefList;

    public List<ByteDefinition> getByteDefList() {
        return byteDefList;
    }

    public String getClassName() {
        return className;
    }

    public String getProperty() {
        return property;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getRefValue() {
        return refValue;
    }

    public Integer getTimes() {
        return times;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getByteDefList.
     */
    public void setByteDefList(List<ByteDefinition> byteDefList) {
        this.byteDefList = byteDefList;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setRefValue(String refValue) {
        this.refValue = refValue;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }
}
