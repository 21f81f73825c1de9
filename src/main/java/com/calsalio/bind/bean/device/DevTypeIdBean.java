/*
 * Maps one device-type row of the ActiveAndroid table "devtypebean" and reaches its children
 * through the "devTypeIdBean" column of DevBrandBean and DevProductBean rows. showType picks which
 * child list applies. getBrand loads brands only when isShowBrand is true, and getProduct loads
 * products only when it is false. Each lazy getter caches its list in a field that is never
 * persisted.
 */
package com.calsalio.bind.bean.device;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Table(name = "devtypebean")
public class DevTypeIdBean extends Model implements Serializable {
    @Column
    private int   deviceTypeId;
    @Column
    private long  createTime;
    @Column
    private long  modifyTime;
    @Column
    private String   deviceTypeName;
    @Column (name = "devAllBean")
    private DevAllBean devAllBean;
    @Column
    private int showType;
    @Column
    private String  deviceIcon;
    @Column
    private String deviceTypeNameNew;
    @Column
    private int deviceTypeIdNew;
    @Column
    private String deviceSubTypeNameNew;
    @Column
    private int deviceSubTypeIdNew;
    private boolean isExpanded;

    /**
     * For showType 0 to 3 the value acts as two flags: 1 shows brands, 2 merges, and 3 does both,
     * so 3 makes both methods true and 0 makes both false. Other values such as 5 make both false.
     */
    public boolean isShowBrand() {
        return showType == 1 || showType == 3;
    }

    public boolean isMerge() {
        return showType == 2 || showType == 3;
    }

    public String getDeviceTypeNameNew() {
        return deviceTypeNameNew;
    }

    public void setDeviceTypeNameNew(String deviceTypeNameNew) {
        this.deviceTypeNameNew = deviceTypeNameNew;
    }

    public int getDeviceTypeIdNew() {
        return deviceTypeIdNew;
    }

    public void setDeviceTypeIdNew(int deviceTypeIdNew) {
        this.deviceTypeIdNew = deviceTypeIdNew;
    }

    public String getDeviceSubTypeNameNew() {
        return deviceSubTypeNameNew;
    }

    public void setDeviceSubTypeNameNew(String deviceSubTypeNameNew) {
        this.deviceSubTypeNameNew = deviceSubTypeNameNew;
    }

    public int getDeviceSubTypeIdNew() {
        return deviceSubTypeIdNew;
    }

    public void setDeviceSubTypeIdNew(int deviceSubTypeIdNew) {
        this.deviceSubTypeIdNew = deviceSubTypeIdNew;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setDeviceTypeId(int deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public int getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    private List<DevBrandBean> brand;

    private List<DevProductBean> product;

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setIsExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setBrand(List<DevBrandBean> brand) {
        this.brand = brand;
    }

    public DevAllBean getDevAllBean() {
        return devAllBean;
    }

    public void setDevAllBean(DevAllBean devAllBean) {
        this.devAllBean = devAllBean;
    }

    /**
     * Returns the field as it is and never queries, so it is null until getProduct or setProduct
     * fills it.
     */
    public List<DevProductBean> getProductList() {
        return product;
    }

    /**
     * For showType 1 or 3 an unset list stays null here. Once filled, even with an empty list, the
     * list is kept, so a later setShowType does not cause a reload.
     */
    public List<DevProductBean> getProduct() {
        if (product == null && showType != 1 && showType != 3) {
            product = products();
        }
        return product;
    }

    public void setProduct(List<DevProductBean> product) {
        this.product = product;
    }

    /**
     * Runs a fresh query on every call. Unlike products, any exception from getMany reaches the
     * caller.
     */
    public List<DevBrandBean> brands() {
        return getMany(DevBrandBean.class, "devTypeIdBean");
    }

    /**
     * Mirrors getProduct: it queries only while isShowBrand holds, and otherwise returns whatever
     * the setter left, possibly null.
     */
    public List<DevBrandBean> getBrand() {
        if (brand == null && (showType == 1 || showType == 3)) {
            brand = brands();
        }
        return brand;
    }

    /**
     * A failed query yields a new empty list, so getProduct caches an empty list instead of
     * retrying on each call.
     */
    public List<DevProductBean> products() {
        List<DevProductBean> devProductBeans;
        try {
            devProductBeans = getMany(DevProductBean.class, "devTypeIdBean");
        } catch (Exception e) {
            devProductBeans = new ArrayList<>();
        }
        return devProductBeans;
    }

    @Override
    public String toString() {
        // Leaves out devAllBean, the New fields and both lists, so printing never runs a query.
        return "DevTypeIdBean{" +
                "showType=" + showType +
                ", deviceTypeId=" + deviceTypeId +
                ", deviceTypeName='" + deviceTypeName + '\'' +
                ", deviceIcon='" + deviceIcon + '\'' +
                ", createTime=" + createTime +
                ", modifyTime=" + modifyTime +
                ", isExpanded=" + isExpanded +
                '}';
    }
}
