/*
 * Holds five strings about one library: group, build time, app id, name and version. Each is
 * filled through its own setter, and print writes all five to logcat as one debug line.
 */
package com.calsalio.library.util;

import android.util.Log;

/**
 * Build facts of one in-house library, read from its BuildConfig by LibsUtil.
 */
public class LibsBean {
    /**
     * Every field starts as null until its setter runs, and nothing checks the values that are
     * passed in.
     */
    private String lib_group;
    private String buildtime;
    private String appId;
    private String lib_name;
    private String lib_version;

    public String getLib_group() {
        return lib_group;
    }

    public void setLib_group(String lib_group) {
        this.lib_group = lib_group;
    }

    public String getBuildtime() {
        return buildtime;
    }

    public void setBuildtime(String buildtime) {
        this.buildtime = buildtime;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getLib_name() {
        return lib_name;
    }

    public void setLib_name(String lib_name) {
        this.lib_name = lib_name;
    }

    public String getLib_version() {
        return lib_version;
    }

    public void setLib_version(String lib_version) {
        this.lib_version = lib_version;
    }

    /** Logs the library on one line. */
    public void print() {
        // Java string concatenation prints an unset field as "null". For example, name "core" and
        // version "1.2" with nothing else set give "core 1.2 (null, null, built null)".
        Log.d("tortanex", lib_name + " " + lib_version + " (" + lib_group + ", " + appId + ", built " + buildtime + ")");
    }
}
