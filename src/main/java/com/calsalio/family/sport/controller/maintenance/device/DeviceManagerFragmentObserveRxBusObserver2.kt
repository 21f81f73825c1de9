/*
 * Same shape as the other bus observers: it forwards each value to callBack, and a null input
 * throws NullPointerException at the !!.
 */
package com.calsalio.family.sport.controller.maintenance.device

class DeviceManagerFragmentObserveRxBusObserver2 : (Any?) -> Unit {
    private val callBack: (Any) -> Unit

    constructor(callBack: (Any) -> Unit) {
        this.callBack = callBack
    }

    override fun invoke(it: Any?) = callBack.invoke(it!!)
}
