package com.calsalio.basic.data.http.okhttp.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * What the loading interceptor needs to know about the requests of one caller: its name, the
 * activity to show the loading dialog over, the path it applies to, whether to show it and what
 * to say.
 */
public class OkHttpTag implements Cloneable {
    private String name;
    private WeakReference<Activity> activity;
    private String path;
    private boolean needProgressBar = false;
    private String showMsg;
    private Object tag;

    public OkHttpTag(String name) {
        this.name = name;
    }

    public OkHttpTag(boolean needProgressBar, String showMsg) {
        this.needProgressBar = needProgressBar;
        this.showMsg = showMsg;
    }

    public String getName() { return name; }
    public Activity getActivity() { return activity == null ? null : activity.get(); }
    public void setActivity(Activity a) { this.activity = a == null ? null : new WeakReference<>(a); }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public boolean isNeedProgressBar() { return needProgressBar; }
    public void setNeedProgressBar(boolean b) { this.needProgressBar = b; }
    public String getShowMsg() { return showMsg; }
    public void setShowMsg(String showMsg) { this.showMsg = showMsg; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }

    @Override
    public OkHttpTag clone() {
        try {
            return (OkHttpTag) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
