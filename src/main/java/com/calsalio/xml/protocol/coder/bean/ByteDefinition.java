package com.calsalio.xml.protocol.coder.bean;

/**
 * A field of a protocol packet with its value type: "int" (unsigned big-endian number, the
 * default), "signed" (two's complement number), "hex" (bytes as a hex string) or "string" (text).
 */
public class ByteDefinition extends BaseDefinition {

    private String javaType = "int";
    private String defaultValue;

    public String getJavaType() {
        return javaType;
    }

    public void setJavaType(String javaType) {
        this.javaType = javaType;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return "ByteDefinition{" + getProperty() + ", index=" + getIndex() + ", length=" + getLength()
                + ", javaType=" + javaType + '}';
    }
}
