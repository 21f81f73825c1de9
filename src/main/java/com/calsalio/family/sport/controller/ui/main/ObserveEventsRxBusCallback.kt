/*
 * Wraps a callback as a plain (Any) -> Unit function that passes every value to it unchanged.
 */
package com.calsalio.family.sport.controller.ui.main

class ObserveEventsRxBusCallback (private val callBack: (it: Any) -> Unit) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        callBack(p1)
    }
}
