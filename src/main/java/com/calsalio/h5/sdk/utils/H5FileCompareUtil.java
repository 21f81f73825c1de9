/*
 * Checks cached H5 folders on disk against sizes recorded in shared preferences and clears the
 * records when they no longer match. judgeCommonFolderChange checks the shared or per-product
 * common folder. Its stored size sits under "H5_COMMON_SIZE" plus the resource URL key.
 * judgeH5PlugFolder checks a product's plugin folder against "H5_PRODUCTID_SIZE" plus the product
 * id, and reports whether the record holds. Every failed check resets the related keys to null or
 * 0.
 */
package com.calsalio.h5.sdk.utils;

import android.content.Context;
import android.text.TextUtils;

import com.calsalio.basic.utils.SharePreferencesUtil;

import java.io.File;

public class H5FileCompareUtil {
    /**
     * 通过对比和当前 H5 common 文件夹 和本地存储的 common 文件，看是否发生变化
     *
     * @param resetResUrl key
     */
    public static void judgeCommonFolderChange(Context context, String resetResUrl) {
        // The record stays only when a value is stored, the common folder exists, both sizes are
        // positive and the sizes are equal. Every other path clears both the value and the stored
        // size. For example, stored 2048 with the folder now at 2100 clears both; a stored size of
        // 0 clears both as well.
        String value = SharePreferencesUtil.getString(context, resetResUrl);
        if (!TextUtils.isEmpty(value)) {
            String path = isComFolderExit(context);
            if (!TextUtils.isEmpty(path)) {
                long folderSize = H5FileUtils.getfolderSize(context, path);
                long h5ComSize = SharePreferencesUtil.getLong(context, "H5_COMMON_SIZE" + resetResUrl);
                // A size of zero or less on either side counts as no valid record, such as an
                // empty folder or a size that was never saved.
                if (folderSize > 0 && h5ComSize > 0) {
                    // Only a mismatch clears; equal sizes leave both keys untouched.
                    if (folderSize != h5ComSize) {
                        SharePreferencesUtil.putString(context, resetResUrl, null);
                        SharePreferencesUtil.putLong(context, "H5_COMMON_SIZE" + resetResUrl, 0);
                    }
                } else {
                    SharePreferencesUtil.putString(context, resetResUrl, null);
                    SharePreferencesUtil.putLong(context, "H5_COMMON_SIZE" + resetResUrl, 0);
                }
            } else {
                SharePreferencesUtil.putString(context, resetResUrl, null);
                SharePreferencesUtil.putLong(context, "H5_COMMON_SIZE" + resetResUrl, 0);
            }
        } else {
            // When no value is stored, the size key is zeroed as well, so the two keys stay
            // consistent.
            SharePreferencesUtil.putString(context, resetResUrl, null);
            SharePreferencesUtil.putLong(context, "H5_COMMON_SIZE" + resetResUrl, 0);
        }
    }

    /**
     * Returns the folder path with a trailing slash, as base + "/common/". It returns null when
     * the base path is empty or the folder is absent.
     */
    public static String isComFolderExit(Context context) {
        String basePath = H5FileUtils.getfolderPath(context);
        if (TextUtils.isEmpty(basePath)) {
            return null;
        }
        String path = basePath + "/" + "common" + "/";
        File file = new File(path);
        if (file.exists()) {
            return path;
        } else {
            return null;
        }
    }

    /**
     * clear h5 plugin record
     */
    public static void clearH5plugRecord(Context mContext, String productId) {
        // Resets the size, URL and version keys of one product together.
        SharePreferencesUtil.putLong(mContext, "H5_PRODUCTID_SIZE" + productId, 0);
        SharePreferencesUtil.putString(mContext, "H5_PRODUCTID_URL_DEV" + productId, null);
        SharePreferencesUtil.putString(mContext, "H5_PRODUCTID_VERSION" + productId, null);
    }

    /**
     * judge H5 plug folder
     * 判断 H5plugin 插件文件夹
     */
    public static boolean judgeH5PlugFolder(Context context, final String productId) {
        // Returns true only when a URL is stored, its folder exists and the URL contains "/page".
        // The folder with "/page" removed must also have a positive size equal to the stored one.
        // Every path that returns false clears the product's three keys.
        boolean isExist = false;
        String deviceUrlDev = SharePreferencesUtil.getString(context, "H5_PRODUCTID_URL_DEV" + productId);
        if (!TextUtils.isEmpty(deviceUrlDev)) {
            //判断h5路径是否存在
            boolean fileIsExist = H5FileUtils.isPlugH5FolderExit(deviceUrlDev);
            if (fileIsExist) {
                //比较文件夹的大小
                if (deviceUrlDev.contains("/page")) {//包含/page
                    // The size is measured on the parent folder. replace removes every "/page", so
                    // ".../p1/page" becomes ".../p1".
                    String path = deviceUrlDev.replace("/page", "");
                    long currSize = H5FileUtils.getfolderSize(context, path);
                    long localSize = SharePreferencesUtil.getLong(context, "H5_PRODUCTID_SIZE" + productId);
                    // A size of zero on either side means nothing was recorded or the folder is
                    // empty, and the record is cleared.
                    if (localSize > 0 && currSize > 0) {
                        if (currSize == localSize) {
                            isExist = true;
                        } else {
                            clearH5plugRecord(context,productId);
                        }
                    } else {
                        clearH5plugRecord(context,productId);
                    }
                } else {
                    clearH5plugRecord(context,productId);
                }
            } else {
                clearH5plugRecord(context,productId);
            }
        } else {
            clearH5plugRecord(context,productId);
        }

        return isExist;
    }

    /**
     * The per-product form builds base + "/" + productId + "/common/". A null productId becomes
     * the text "null" in the path.
     */
    public static String isComFolderExit(Context context, String productId) {
        String basePath = H5FileUtils.getfolderPath(context);
        if (TextUtils.isEmpty(basePath)) {
            return null;
        }
        String path = basePath + "/" + productId + "/" + "common" + "/";
        File file = new File(path);
        if (file.exists()) {
            return path;
        } else {
            return null;
        }
    }

    /**
     * 通过对比和当前 H5 common 文件夹 和本地存储的 common 文件，看是否发生变化
     *
     * @param resetResUrl key
     */
    public static void judgeCommonFolderChange(Context context, String resetResUrl, String productId) {
        // Same checks as the two-argument form, but on the product's common folder. The size key
        // is still keyed by resetResUrl alone, not by productId.
        String value = SharePreferencesUtil.getString(context, resetResUrl);
        if (!TextUtils.isEmpty(value)) {
            String path = isComFolderExit(context, productId);
            if (!TextUtils.isEmpty(path)) {
                long folderSize = H5FileUtils.getfolderSize(context, path);
                long h5ComSize = SharePreferencesUtil.getLong(context, "H5_COMMON_SIZE" + resetResUrl);
                if (folderSize > 0 && h5ComSize > 0) {
                    if (folderSize != h5ComSize) {
                        SharePreferencesUtil.putString(context, resetResUrl, null);
                        SharePreferencesUtil.putLong(context, "H5_COMMON_SIZE" + resetResUrl, 0);
                    }
                } else {
                    SharePreferencesUtil.putString(context, resetResUrl, null);
                    SharePreferencesUtil.putLong(context, "H5_COMMON_SIZE" + resetResUrl, 0);
                }
            } else {
                SharePreferencesUtil.putString(context, resetResUrl, null);
                SharePreferencesUtil.putLong(context, "H5_COMMON_SIZE" + resetResUrl, 0);
            }
        } else {
            SharePreferencesUtil.putString(context, resetResUrl, null);
            SharePreferencesUtil.putLong(context, "H5_COMMON_SIZE" + resetResUrl, 0);
        }
    }



}
