package ble.sdk.model;

import java.io.Serializable;

/**
 * Device profile of a product model.
 */
public class DeviceInfo implements Serializable {

    /**
     * There are no accessors, so these fields are reachable only through reflection.
     */
    private String productKey;

    private String deviceName;

    // 标准DpId
    private String standardDpId;

    // 自定义DpId
    private String customDpId;
}
