package com.calsalio.device.logic.control.bean;

import android.content.Context;

import com.calsalio.hetbleotasdk.manager.IOtaManager;
import com.calsalio.hetbleotasdk.model.OtaType;

/**
 * One firmware file to put on a BLE device: where to download it (url, fileName), where it was
 * stored (romPath), the device (mac), and the OTA kind and manager that write it.
 */
public class RomUpdateConfig {

    private String url;
    private String fileName;
    private String romPath;
    private String mac;
    private Context context;
    private OtaType otaType;
    private IOtaManager otaManager;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getRomPath() {
        return romPath;
    }

    public void setRomPath(String romPath) {
        this.romPath = romPath;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public OtaType getOtaType() {
        return otaType;
    }

    public void setOtaType(OtaType otaType) {
        this.otaType = otaType;
    }

    public IOtaManager getOtaManager() {
        return otaManager;
    }

    public void setOtaManager(IOtaManager otaManager) {
        this.otaManager = otaManager;
    }
}
