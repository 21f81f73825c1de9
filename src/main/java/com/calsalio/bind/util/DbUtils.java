/*
 * Reads device products either from the cached DevAllBean tree or directly from the ActiveAndroid
 * table for DevProductBean. Lookups that have no data to read return null rather than an empty
 * list.
 */
package com.calsalio.bind.util;

import android.text.TextUtils;

import com.calsalio.bind.bean.device.DevAllBean;
import com.calsalio.bind.bean.device.DevProductBean;
import com.calsalio.bind.bean.device.DevTypeIdBean;

import com.activeandroid.query.From;
import com.activeandroid.query.Select;

import java.util.ArrayList;
import java.util.List;

public class DbUtils {

    /**
     * 获取所有设备类型下的产品
     */
    public static List<DevProductBean> getAllProducts() {
        DevAllBean vo = DevAllBean.getData();
        if (vo == null) {
            return null;
        }

        List<DevTypeIdBean> dtb = vo.getDeviceTypeVos();

        List<DevProductBean> all = new ArrayList<DevProductBean>();
        // Flattens the products of every device type except type id 0; a type whose product list
        // is null or empty adds nothing. The type list itself must not be null.
        for (DevTypeIdBean dt : dtb) {
            if (dt.getDeviceTypeId() == 0) {
                continue;
            }
            List<DevProductBean> subs = dt.getProduct();
            if (subs != null && !subs.isEmpty()) {
                all.addAll(subs);
            }
        }
        return all;

    }

    /**
     * 从数据库查询所有产品
     */
    public static List<DevProductBean> getAllProducts1() {
        From queryt = new Select().from(DevProductBean.class);
        return queryt.execute();
    }


    public static DevAllBean getDeviceType() {
        return DevAllBean.getData();
    }


    /**
     * 按产品名称模糊查询产品
     */
    public static List<DevProductBean> getProductsByName(String query) {

        if (TextUtils.isEmpty(query)) {
            return null;
        }
        // Wrapping the text in % lets LIKE match it anywhere in productName, and any % or _ inside
        // the text also acts as a wildcard. The value is passed as a bound argument rather than
        // spliced into the SQL. An empty or null query returns null before any query runs.
        query = "%" + query + "%";
        From queryt = new Select().from(DevProductBean.class);
        queryt.where("productName LIKE ?", query);
        List<DevProductBean> d = queryt.execute();
        if (d == null) {
            return null;
        }
        return d;
    }


}
