/*
 * Names the local version file jsversion.json and declares static read and write calls for a
 * JsVersionBean at a path.
 */
package com.calsalio.h5.sdk.down.api;

import com.calsalio.h5.sdk.bean.JsVersionBean;

public class LocalJsVersApi {

    public static final String LOCAL_JSON_NAME="jsversion.json";

    public static boolean write(String path,JsVersionBean bean){
        return false;
    }


    public static JsVersionBean read(String path){
        return null;
    }

}
