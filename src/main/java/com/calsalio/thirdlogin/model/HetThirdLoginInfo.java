/*
 * Carries one third-party user's profile between the login steps as a plain Serializable bean: the
 * profile strings, the login type, a sync flag and, once set, the app server's AuthModel. Nothing
 * here validates or converts values; every field except data is a String kept exactly as set, and
 * any unset field is null. Serializing an instance also serializes data, so while data is non-null
 * its AuthModel must itself be serializable, or writing the object throws
 * NotSerializableException.
 */
package com.calsalio.thirdlogin.model;

import com.calsalio.basic.data.api.token.model.AuthModel;

import java.io.Serializable;

/**
 * The third-party user as the login flows collect it (WeChat userinfo fields by name), plus the
 * login type ("1" WeChat, "3" QQ, Sina's) and the app server's auth model once queried.
 */
public class HetThirdLoginInfo implements Serializable {

    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;
    private String sex;
    private String city;
    private String province;
    private String birthday;
    private String weight;
    private String height;
    /**
     * The login type is a string code, not a number, so comparisons have to use equals.
     */
    private String type;
    private String sync;
    /**
     * Null until the app server's auth model is stored here.
     */
    private AuthModel data;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSync() {
        return sync;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }

    public AuthModel getData() {
        return data;
    }

    public void setData(AuthModel data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints only the identity fields and the type; the profile details and data are left out.
        return "HetThirdLoginInfo{openid=" + openid + ", unionid=" + unionid + ", nickname=" + nickname
                + ", type=" + type + "}";
    }
}
