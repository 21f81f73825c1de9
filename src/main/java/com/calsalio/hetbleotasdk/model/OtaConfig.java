package com.calsalio.hetbleotasdk.model;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.calsalio.bluetoothbase.utils.BleUtil;

import java.io.File;
import java.util.Objects;

/**
 * Describes the target device and firmware file for one task. Speed defaults to NORMAL.
 */
public class OtaConfig {
    private String mac;
    private String filePath;
    private BluetoothDevice otaDevice;
    private SpeedType speedType;

    public OtaConfig() {
        speedType = SpeedType.NORMAL;
    }


    /**
     * 检测参数是否完整,用作检测设备，固件地址
     *
     * @return 设备或mac不为空且文件地址不为空为true 否则false
     */
    public boolean check() {
        // A device or a mac is enough. filePath can only be set through setFilePath, so a non-null
        // path named an existing regular file when it was set.
        return (null != otaDevice || null != mac) &&
                filePath != null;

    }

    public String getFilePath() {
        return filePath;
    }

    public String getMac() {
        return mac;
    }

    public BluetoothDevice getOtaDevice() {
        // A config may name the device by its mac alone.
        if (otaDevice == null && BluetoothAdapter.checkBluetoothAddress(mac)) {
            return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        }
        return otaDevice;
    }

    public SpeedType getSpeedType() {
        return speedType;
    }

    /**
     * set file path
     *
     * @param filePath path of an existing file
     * @return OtaConfig
     * @throws IllegalArgumentException when file not exists
     */
    public OtaConfig setFilePath(String filePath) {
        // A null path makes the File constructor throw NullPointerException rather than the
        // IllegalArgumentException below.
        File file = new File(filePath);
        IllegalArgumentException argumentException = new IllegalArgumentException("file path no right!");
        if (!file.exists()) {
            throw argumentException;
        } else if (!file.isFile()) {
            throw argumentException;
        }

        this.filePath = filePath;
        return this;
    }


    public OtaConfig setMac(String mac) {
        this.mac = BleUtil.convertValidMac(mac);
        return this;
    }

    /**
     * set device, also takes its mac address
     *
     * @param device {@link BluetoothDevice}
     * @return OtaConfig
     */
    public OtaConfig setOtaDevice(BluetoothDevice device) {
        Objects.requireNonNull(device, "bluetoothDevice is null");
        otaDevice = device;
        // Overwrites any mac set earlier. A later setMac replaces the mac but keeps the device.
        mac = device.getAddress();
        return this;
    }

    /**
     * set upgrade speed type
     *
     * @param speedType {@link SpeedType }
     * @return OtaConfig
     */
    public OtaConfig setSpeedType(SpeedType speedType) {
        this.speedType = speedType;
        return this;
    }
}
