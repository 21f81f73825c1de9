package com.calsalio.bind.bean.device;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

/**
 * The product catalogue the server sends for a user (device types with their brands and
 * products) and its data version; kept in SQLite with the user id, and the last one read in
 * {@link #data}.
 */
@Table(name = "devallbean")
public class DevAllBean extends Model implements Serializable {

    /** The catalogue last read from the database, cleared when the tables are emptied. */
    public static DevAllBean data;

    @Column
    private String appId;
    @Column
    private String userId;
    @Column
    private long dataVersion;
    private List<DevTypeIdBean> deviceTypeVos;

    /** The catalogue in memory, or the last one stored. */
    public static DevAllBean getData() {
        if (data == null) {
            data = new Select().from(DevAllBean.class).executeSingle();
        }
        return data;
    }

    /** The catalogue stored for the user, null when none is. */
    public static DevAllBean getData(String userId) {
        DevAllBean bean = new Select().from(DevAllBean.class).where("userId = ?", userId).executeSingle();
        if (bean != null) {
            data = bean;
        }
        return bean;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(long dataVersion) {
        this.dataVersion = dataVersion;
    }

    /** The device types; for a stored catalogue they are read from the database. */
    public List<DevTypeIdBean> getDeviceTypeVos() {
        if (deviceTypeVos == null && getId() != null) {
            deviceTypeVos = getMany(DevTypeIdBean.class, "devAllBean");
        }
        return deviceTypeVos;
    }

    public void setDeviceTypeVos(List<DevTypeIdBean> deviceTypeVos) {
        this.deviceTypeVos = deviceTypeVos;
    }
}
