/*
 * Holds one catalogue product and, during binding, the device being bound. The fields marked
 * @Column are stored in the product table. The device fields (id, MAC, IMEI, bind code, QR text)
 * have no column, so they live only in memory or in serialised copies.
 */
package com.calsalio.bind.bean.device;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

/**
 * A product of the catalogue (under a device type and maybe a brand), and, while binding, the
 * device being bound (id, MAC, IMEI, bind type and code, QR text, module).
 */
@Table(name = "devproductbean")
public class DevProductBean extends Model implements Serializable {

    /**
     * productId, deviceTypeId, deviceSubtypeId and brandId are kept as ints, so a value the data
     * never set reads as 0.
     */
    @Column
    private int productId;
    @Column
    private String productName;
    @Column
    private String productIcon;
    @Column
    private int deviceTypeId;
    @Column
    private int deviceSubtypeId;
    @Column
    private int brandId;
    @Column
    private int moduleId;
    @Column
    private int bindType;
    @Column
    private int protocolVersion;
    /**
     * This column links the product to its device type row.
     */
    @Column(name = "devTypeIdBean")
    private DevTypeIdBean devTypeIdBean;
    /**
     * DevBrandBean.getProduct finds a brand's products by this column name, so renaming it would
     * leave stored brands with no products.
     */
    @Column(name = "devBrandBean")
    private DevBrandBean devBrandBean;
    private String deviceId;
    private String deviceMacAddr;
    private String imei;
    private String bindCode;
    private String qrCode;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(int deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public int getDeviceSubtypeId() {
        return deviceSubtypeId;
    }

    public void setDeviceSubtypeId(int deviceSubtypeId) {
        this.deviceSubtypeId = deviceSubtypeId;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    /**
     * protocolVersion has no setter in this class, so it keeps the value loading put there, or 0
     * otherwise.
     */
    public int getProtocolVersion() {
        return protocolVersion;
    }

    public void setDevTypeIdBean(DevTypeIdBean devTypeIdBean) {
        this.devTypeIdBean = devTypeIdBean;
    }

    public void setDevBrandBean(DevBrandBean devBrandBean) {
        this.devBrandBean = devBrandBean;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceMacAddr() {
        return deviceMacAddr;
    }

    public void setDeviceMacAddr(String deviceMacAddr) {
        this.deviceMacAddr = deviceMacAddr;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getBindCode() {
        return bindCode;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    @Override
    public String toString() {
        // The text shows product identity and MAC only. deviceId, IMEI, bind code and QR text are
        // left out.
        return "DevProductBean{productId=" + productId + ", productName='" + productName + "', deviceTypeId="
                + deviceTypeId + ", deviceSubtypeId=" + deviceSubtypeId + ", mac=" + deviceMacAddr + '}';
    }
}
