/*
 * Empty callback set as the listener of the offline-device dialog.
 */
package com.calsalio.family.sport.controller.ui.mine

val DeviceOfflineListener: () -> Unit = {  }
