/*
 * Extends ISettingSDK with a call that opens a feedback-adding screen, passing a data list, a
 * refresh flag and a request code.
 */
package com.calsalio.library.setting;

import android.app.Activity;

import java.util.ArrayList;

public interface ISettingSDKExt<T, Q> extends ISettingSDK<T, Q> {
    public void startFeedbackAddActivity(final Activity act, final ArrayList<Q> dataList, final boolean isRefresh, final int requestCode);
}
