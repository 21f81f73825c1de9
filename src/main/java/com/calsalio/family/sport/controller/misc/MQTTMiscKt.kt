/*
 * Derives a device's generation string, "1" or "2", from its product ID; any other ID gives null.
 */
package com.calsalio.family.sport.controller.misc

import com.calsalio.family.sport.controller.data.DeviceItem

val DeviceItem.generation: String? get() = when (this.productId) {
    MQTTMisc.HOST_PRODUCT_ID -> "1"
    MQTTMisc.HOST_PRODUCT_ID_2G -> "2"
    else -> null
}
