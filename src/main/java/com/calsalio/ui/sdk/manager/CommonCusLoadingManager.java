/*
 * Keeps one custom loading-dialog listener for the whole process, behind a lazily created single
 * instance. Callers install the listener with setCusLoadingDialog and read it back with
 * getCusLoadingDialog.
 */
package com.calsalio.ui.sdk.manager;

import com.calsalio.ui.sdk.CommonLoadingListener;

public class CommonCusLoadingManager {
    public static CommonCusLoadingManager commonCusLoadingManager;
    /**
     * Static, so the listener is shared across the process even though it is set and read through
     * the instance methods.
     */
    public static CommonLoadingListener commonLoadingListener;

    /**
     * 单例对象
     */
    public static CommonCusLoadingManager getInstance() {
        // The second null check inside the lock stops a thread that waited for the lock from
        // creating another object.
        if (commonCusLoadingManager == null) {
            synchronized (CommonCusLoadingManager.class) {
                if (commonCusLoadingManager == null) {
                    commonCusLoadingManager = new CommonCusLoadingManager();
                }
            }
        }
        return commonCusLoadingManager;
    }

    /**
     * 获取自定义加载框
     */
    public CommonLoadingListener getCusLoadingDialog() {
        // Returns null until a listener has been set.
        if (commonLoadingListener != null) {
            return commonLoadingListener;
        } else {
            return null;
        }
    }

    /**
     * 设置自定义加载框
     */
    public void setCusLoadingDialog(CommonLoadingListener commonLoadingListener) {
        // Writes the static field, so a new listener replaces any earlier one for every caller.
        CommonCusLoadingManager.commonLoadingListener = commonLoadingListener;
    }
}
