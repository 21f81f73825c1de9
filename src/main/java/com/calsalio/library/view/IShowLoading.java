/*
 * Contract for showing a loading prompt, tied to an Activity and carrying a message, and for
 * hiding it again.
 */
package com.calsalio.library.view;

import android.app.Activity;

import com.calsalio.library.base.HBaseInterface;

public interface IShowLoading extends HBaseInterface {
    /**
     * 弹出loading提示
     * @param activity
     * @param message
     */
    void showLoading(Activity activity, String message);

    /**
     * 隐藏loading提示
     */
    void hideLoading();

}
