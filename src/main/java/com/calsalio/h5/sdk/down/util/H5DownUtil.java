/*
 * Checks whether the common H5 plugin is present for a user, treating an empty or null folder
 * result as absent.
 */
package com.calsalio.h5.sdk.down.util;

import android.content.Context;
import android.text.TextUtils;

import com.calsalio.h5.sdk.biz.H5PlugManager;
import com.calsalio.h5.sdk.utils.H5FileCompareUtil;
import com.calsalio.log.Logc;

public class H5DownUtil {

    /**
     * Besides answering, a present plugin sets the manager's common-version-check flag if it is
     * not already set, so a call has a side effect.
     */
    public static boolean isCommPlugExist(Context context, String userId){
        //检测存在不存在通用插件
        if (TextUtils.isEmpty(H5FileCompareUtil.isComFolderExit(context, userId))) {
            return false;
        }
        if (!H5PlugManager.getInstance().isComVersionCheck()) {
            Logc.d("check h5 com ");
            H5PlugManager.getInstance().setComVersionCheck(true);
        }
        return true;
    }
}
