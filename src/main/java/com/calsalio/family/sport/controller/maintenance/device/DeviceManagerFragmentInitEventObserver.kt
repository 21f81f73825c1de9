/*
 * Adapts a callback that takes a non-null value to a nullable-input function; a null input fails
 * at the !! with NullPointerException.
 */
package com.calsalio.family.sport.controller.maintenance.device

class DeviceManagerFragmentInitEventObserver : (Any?) -> Unit {
    private val callBack: (Any) -> Unit

    constructor(callBack: (Any) -> Unit) {
        this.callBack = callBack
    }

    override fun invoke(it: Any?) = callBack.invoke(it!!)
}
