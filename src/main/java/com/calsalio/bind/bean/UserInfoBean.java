package com.calsalio.bind.bean;

import java.io.Serializable;

/** The signed-in user as the user-info call returns it. */
public class UserInfoBean implements Serializable {

    private String userId;

    public String getUserId() {
        return userId;
    }
}
