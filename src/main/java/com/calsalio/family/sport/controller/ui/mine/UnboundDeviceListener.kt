package com.calsalio.family.sport.controller.ui.mine

/**
 * Listener for the no-bound-device dialog; its body is empty, so it takes no action.
 */
val UnboundDeviceListener: () -> Unit = {  }
