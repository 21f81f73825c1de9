/*
 * Six String fields, each null until its setter runs, with getters returning the stored value
 * unchanged. Even sex is held as a String, so no conversion or check happens here and any parsing
 * is left to the reader.
 */
package com.calsalio.h5.sdk.bean;

/**
 * The signed-in user as the server's user-info call answers it; plug-ins are stored per userId.
 */
public class H5UserBean implements java.io.Serializable {

    private String userId;
    private String userName;
    private String phone;
    private String email;
    private String avatar;
    private String sex;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
