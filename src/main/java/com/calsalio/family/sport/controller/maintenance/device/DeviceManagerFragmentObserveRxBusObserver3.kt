/*
 * Forwards each incoming value to callBack after asserting it is non-null; passing null throws
 * NullPointerException instead of calling the callback.
 */
package com.calsalio.family.sport.controller.maintenance.device

class DeviceManagerFragmentObserveRxBusObserver3 : (Any?) -> Unit {
    private val callBack: (Any) -> Unit

    constructor(callBack: (Any) -> Unit) {
        this.callBack = callBack
    }

    override fun invoke(it: Any?) = callBack.invoke(it!!)
}
