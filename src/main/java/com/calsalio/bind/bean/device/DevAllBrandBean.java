package com.calsalio.bind.bean.device;

import java.io.Serializable;
import java.util.List;

/** A brand with its products, as the product-list-by-brand call returns them. */
public class DevAllBrandBean implements Serializable {

    private int brandId;
    private String brandName;
    private List<DevProductBean> product;
}
