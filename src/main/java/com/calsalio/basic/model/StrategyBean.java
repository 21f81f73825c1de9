package com.calsalio.basic.model;

import java.io.Serializable;

/**
 * Answer of the strategy and imei calls: the "hetTest" value AppDelegate stores as "strategy".
 */
public class StrategyBean implements Serializable {
    private String hetTest;

    public String getHetTest() {
        return hetTest;
    }

    public void setHetTest(String hetTest) {
        this.hetTest = hetTest;
    }
}
