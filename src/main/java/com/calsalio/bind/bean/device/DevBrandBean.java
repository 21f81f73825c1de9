package com.calsalio.bind.bean.device;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;
import java.util.List;

/** A brand under a device type, with its products. */
@Table(name = "devbrandbean")
public class DevBrandBean extends Model implements Serializable {

    @Column
    private int brandId;
    @Column
    private String brandName;
    @Column(name = "devTypeIdBean")
    private DevTypeIdBean devTypeIdBean;
    private List<DevProductBean> product;

    public void setDevTypeIdBean(DevTypeIdBean devTypeIdBean) {
        this.devTypeIdBean = devTypeIdBean;
    }

    /** The products; for a stored brand they are read from the database. */
    public List<DevProductBean> getProduct() {
        if (product == null && getId() != null) {
            product = getMany(DevProductBean.class, "devBrandBean");
        }
        return product;
    }
}
