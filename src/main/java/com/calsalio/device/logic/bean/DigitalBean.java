package com.calsalio.device.logic.bean;

import java.io.Serializable;

/** A named server value (the product's device config as JSON text in value). */
public class DigitalBean implements Serializable {

    private String name;
    private String value;

    public String getValue() {
        return value;
    }
}
