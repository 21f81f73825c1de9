/*
 * Handles a successful device unbind by posting a NoDeviceEvent tagged "mineFragment" on RxBus,
 * ignoring the received event's contents.
 */
package com.calsalio.family.sport.controller.ui.mine

import com.calsalio.family.sport.controller.event.NoDeviceEvent
import com.calsalio.family.sport.controller.event.UnBindDeviceSuccessEvent
import com.calsalio.family.sport.controller.utilities.RxBus

val UnBindDeviceSuccessHandler:(it: UnBindDeviceSuccessEvent) -> Unit ={ RxBus.post(NoDeviceEvent("mineFragment")) }
