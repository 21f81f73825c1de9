package com.calsalio.basic.data.api.login.model;

import java.io.Serializable;

/**
 * The last account and password LoginCache keeps after a successful login.
 */
public class LoginInfo implements Serializable {
    private String phone;
    private String password;

    public LoginInfo(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }
}
