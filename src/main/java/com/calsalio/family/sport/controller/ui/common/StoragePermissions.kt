/*
 * Returns a new array holding the external-storage write and read permission names; the receiver
 * itself is not used.
 */
package com.calsalio.family.sport.controller.ui.common

import android.Manifest

import com.calsalio.basic.utils.permissions.RxPermissions

/**
 * 存储权限
 */
fun RxPermissions.getStoragePermissions(): Array<String> {
    return arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    )
}
