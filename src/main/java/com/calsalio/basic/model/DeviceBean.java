/*
 * Plain serializable holder for one device record, with a getter and a setter for each field and
 * no logic of its own apart from a short toString. Numeric fields are ints and text fields are
 * Strings. On a bean made with new, each int starts at 0 and each String and extra at null, so 0
 * in onlineStatus or share is neither of the values the class comment lists.
 */
package com.calsalio.basic.model;

import java.io.Serializable;

/**
 * A device bound to the user, as the device list and detail calls return it.
 * onlineStatus: 1 online, 2 offline; share: 1 own, 2 shared to this user.
 * C and R are the types callers use for the device's config and run data.
 */
public class DeviceBean<C, R> implements Serializable {
    /**
     * Identity of the device: its id and two address strings, kept as text exactly as received.
     */
    private String deviceId;
    private String macAddress;
    private String physicalAddr;
    /**
     * Brand, type and subtype each come as an id plus a display name; the ids are ints, so an
     * unset id reads as 0.
     */
    private int deviceBrandId;
    private String deviceBrandName;
    private int deviceTypeId;
    private String deviceTypeName;
    private int deviceSubtypeId;
    private String deviceSubtypeName;
    private String deviceName;
    private String deviceIcon;
    /**
     * The room the device is placed in, by id and name.
     */
    private String roomId;
    private String roomName;
    /**
     * Binding facts for this user: who authorized the device and when, with bindTime held as the
     * received text rather than parsed.
     */
    private String authUserId;
    private String bindTime;
    /**
     * Status codes as listed in the class comment; they are plain ints, and nothing here checks
     * their range.
     */
    private int onlineStatus;
    private int share;
    /**
     * controlType and userKey are stored as received; this class gives them no meaning.
     */
    private int controlType;
    private String userKey;
    /**
     * The product the device belongs to: a numeric id and flag plus name, code and icon strings.
     */
    private int productId;
    private String productName;
    private String productCode;
    private String productIcon;
    private int productFlag;
    /**
     * Module fields: a numeric id and type plus a name.
     */
    private int moduleId;
    private int moduleType;
    private String moduleName;
    /**
     * Further identifiers from the same record, held as text.
     */
    private String radiocastName;
    private String deviceCode;
    /**
     * bindType is an int code and bindCode a string; both are stored as received.
     */
    private int bindType;
    private String bindCode;
    /**
     * Untyped extra payload; callers must cast it to whatever the answer held.
     */
    private Object extra;

    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public String getMacAddress() { return macAddress; }
    public void setMacAddress(String macAddress) { this.macAddress = macAddress; }
    public String getPhysicalAddr() { return physicalAddr; }
    public void setPhysicalAddr(String physicalAddr) { this.physicalAddr = physicalAddr; }
    public int getDeviceBrandId() { return deviceBrandId; }
    public void setDeviceBrandId(int deviceBrandId) { this.deviceBrandId = deviceBrandId; }
    public String getDeviceBrandName() { return deviceBrandName; }
    public void setDeviceBrandName(String deviceBrandName) { this.deviceBrandName = deviceBrandName; }
    public int getDeviceTypeId() { return deviceTypeId; }
    public void setDeviceTypeId(int deviceTypeId) { this.deviceTypeId = deviceTypeId; }
    public String getDeviceTypeName() { return deviceTypeName; }
    public void setDeviceTypeName(String deviceTypeName) { this.deviceTypeName = deviceTypeName; }
    public int getDeviceSubtypeId() { return deviceSubtypeId; }
    public void setDeviceSubtypeId(int deviceSubtypeId) { this.deviceSubtypeId = deviceSubtypeId; }
    public String getDeviceSubtypeName() { return deviceSubtypeName; }
    public void setDeviceSubtypeName(String deviceSubtypeName) { this.deviceSubtypeName = deviceSubtypeName; }
    public String getDeviceName() { return deviceName; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public String getDeviceIcon() { return deviceIcon; }
    public void setDeviceIcon(String deviceIcon) { this.deviceIcon = deviceIcon; }
    public String getRoomId() { return roomId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public String getRoomName() { return roomName; }
    public void setRoomName(String roomName) { this.roomName = roomName; }
    public String getAuthUserId() { return authUserId; }
    public void setAuthUserId(String authUserId) { this.authUserId = authUserId; }
    public String getBindTime() { return bindTime; }
    public void setBindTime(String bindTime) { this.bindTime = bindTime; }
    public int getOnlineStatus() { return onlineStatus; }
    public void setOnlineStatus(int onlineStatus) { this.onlineStatus = onlineStatus; }
    public int getShare() { return share; }
    public void setShare(int share) { this.share = share; }
    public int getControlType() { return controlType; }
    public void setControlType(int controlType) { this.controlType = controlType; }
    public String getUserKey() { return userKey; }
    public void setUserKey(String userKey) { this.userKey = userKey; }
    public int getProductId() { return productId; }
    public void setProductId(int productId) { this.productId = productId; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getProductCode() { return productCode; }
    public void setProductCode(String productCode) { this.productCode = productCode; }
    public String getProductIcon() { return productIcon; }
    public void setProductIcon(String productIcon) { this.productIcon = productIcon; }
    public int getProductFlag() { return productFlag; }
    public void setProductFlag(int productFlag) { this.productFlag = productFlag; }
    public int getModuleId() { return moduleId; }
    public void setModuleId(int moduleId) { this.moduleId = moduleId; }
    public int getModuleType() { return moduleType; }
    public void setModuleType(int moduleType) { this.moduleType = moduleType; }
    public String getModuleName() { return moduleName; }
    public void setModuleName(String moduleName) { this.moduleName = moduleName; }
    public String getRadiocastName() { return radiocastName; }
    public void setRadiocastName(String radiocastName) { this.radiocastName = radiocastName; }
    public String getDeviceCode() { return deviceCode; }
    public void setDeviceCode(String deviceCode) { this.deviceCode = deviceCode; }
    public int getBindType() { return bindType; }
    public void setBindType(int bindType) { this.bindType = bindType; }
    public String getBindCode() { return bindCode; }
    public void setBindCode(String bindCode) { this.bindCode = bindCode; }
    public Object getExtra() { return extra; }
    public void setExtra(Object extra) { this.extra = extra; }

    @Override
    public String toString() {
        // Prints only four fields, so two beans that differ in other fields can look the same in
        // logs.
        return "DeviceBean{deviceId=" + deviceId + ", productId=" + productId + ", mac=" + macAddress + ", online=" + onlineStatus + "}";
    }
}
