package com.calsalio.bind.bean;

import java.io.Serializable;

/** A server parameter (key and value), e.g. the device guide URL. */
public class ParamValueBean implements Serializable {

    private String keyName;
    private String value;

    public String getValue() {
        return value;
    }
}
