package com.calsalio.device.logic.detail.bean;

import java.io.Serializable;

/**
 * A firmware update the server offers for a device: the version ids (MCU firmware and BLE
 * firmware), the firmware file URL (filePath) and the MCU board file URL (pcbFilePath).
 */
public class FirmwareUpdateBean implements Serializable {

    private int deviceVersionId;
    private int deviceBleFirmId;
    private String newDeviceVersion;
    private String oldDeviceVersion;
    private String filePath;
    private String pcbFilePath;
    private String releaseNote;

    public int getDeviceVersionId() {
        return deviceVersionId;
    }

    public int getDeviceBleFirmId() {
        return deviceBleFirmId;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getPcbFilePath() {
        return pcbFilePath;
    }
}
