/*
 * A serializable record of one device-specific JS package version: the same version, download,
 * status and checksum fields as JsCommVersionBean plus product id, developer id, product version,
 * icon and code. compareTo orders instances by main version read as a whole number, with the same
 * branches as JsCommVersionBean, so non-numeric main versions rank lowest. The main method builds
 * four sample beans and prints the one Collections.max picks under that ordering.
 */
package com.calsalio.h5.sdk.bean;

import androidx.annotation.NonNull;

import com.calsalio.h5.sdk.utils.H5Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 最新js个性版本数据
 */
public class JsDeviceVersionBean implements Serializable,Comparable<JsDeviceVersionBean>{
    private String appSign;// 插件标识,产品标识码,任意
    private String appPackage;// apk名称 : demo.apk
    private String appName;// 安卓apk包名 : demo
    private String mainVersion;// 主插件版本号 : 1,2...n
    private String externalVersion;// 扩展插件版本号 : 1,2...n
    private String url;// 下载地址     http://
    private String releaseNote;// 插件描述
    private String status;// 插件状态[release:正常版本,inactive:异常版本(不建议使用,启动后提示心的版本),delete:待删除(全部设备下架)]
    private String fileMd5;// MD5加密(普通+扩展)
    private String productId;// 产品id(第一个产品) : 1,2,3
    private String developerId;// 产品所属开发者ID : 1,2,3
    /**
     * A dotted string such as 1.0.2; compareTo never looks at it, only at mainVersion.
     */
    private String productVersion;// 产品版本号   : 1.0.2
    private String productIcon;// 产品ICON    http://
    private String productCode;// 产品码 : 第一个产品码

    public static void main(String[] args) {
        List<JsDeviceVersionBean> listBeans = new ArrayList<>();

        // Each sample bean gets only a name and a main version; its other fields stay null, which
        // toString prints as null.
        JsDeviceVersionBean bean = new JsDeviceVersionBean();
        bean.setAppName("name-2");
        bean.setMainVersion("2");
        listBeans.add(bean);

        JsDeviceVersionBean bean1 = new JsDeviceVersionBean();
        bean1.setAppName("name-55");
        bean1.setMainVersion("55");
        listBeans.add(bean1);

        JsDeviceVersionBean bean4 = new JsDeviceVersionBean();
        bean4.setAppName("name-11");
        // Text with a trailing letter, so if H5Util.isInteger rejects it this bean ranks below
        // each numeric one.
        bean4.setMainVersion("11e");
        listBeans.add(bean4);

        JsDeviceVersionBean bean5 = new JsDeviceVersionBean();
        bean5.setAppName("name-1");
        bean5.setMainVersion("1");
        listBeans.add(bean5);

        // Collections.max keeps a candidate and replaces it when next.compareTo(candidate) is
        // above 0: starting at "2", "55" against "2" gives 1 and wins; "11e" against "55" gives -1
        // when "11e" is not accepted as an integer; "1" against "55" gives -1; so the name-55 bean
        // is printed.
        JsDeviceVersionBean maxDeviceVersionBean = Collections.max(listBeans);

        System.out.println(maxDeviceVersionBean.toString());
    }

    public String getAppName() {
        return appName;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getAppSign() {
        return appSign;
    }

    public String getDeveloperId() {
        return developerId;
    }

    public String getExternalVersion() {
        return externalVersion;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public String getMainVersion() {
        return mainVersion;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setAppSign(String appSign) {
        this.appSign = appSign;
    }

    public void setDeveloperId(String developerId) {
        this.developerId = developerId;
    }

    public void setExternalVersion(String externalVersion) {
        this.externalVersion = externalVersion;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setMainVersion(String mainVersion) {
        this.mainVersion = mainVersion;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public void setReleaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "JsDeviceVersionBean{" +
                "appSign='" + appSign + '\'' +
                ", appPackage='" + appPackage + '\'' +
                ", appName='" + appName + '\'' +
                ", mainVersion='" + mainVersion + '\'' +
                ", externalVersion='" + externalVersion + '\'' +
                ", url='" + url + '\'' +
                ", releaseNote='" + releaseNote + '\'' +
                ", status='" + status + '\'' +
                ", fileMd5='" + fileMd5 + '\'' +
                ", productId='" + productId + '\'' +
                ", developerId='" + developerId + '\'' +
                ", productVersion='" + productVersion + '\'' +
                ", productIcon='" + productIcon + '\'' +
                ", productCode='" + productCode + '\'' +
                '}';
    }

    @Override
    public int compareTo(@NonNull JsDeviceVersionBean jsDeviceVersionBean) {
        // A null argument is ranked above this instance.
        if(null == jsDeviceVersionBean) {
            return -1;
        }else if(!H5Util.isInteger(jsDeviceVersionBean.getMainVersion())) {
            return 1;
        }else if(!H5Util.isInteger(this.getMainVersion())) {
            return -1;
        }else {
            // Equal numbers yield 1, so two beans with mainVersion "7" each rank above the other;
            // "10" against "9" yields 1 and "9" against "10" yields -1.
            return Integer.valueOf(jsDeviceVersionBean.getMainVersion()) <= Integer.valueOf(this.getMainVersion())?1:-1;
        }
    }
}
