/*
 * Forwards each value to the callback; a null value throws NullPointerException.
 */
package com.calsalio.family.sport.controller.ui.area

class PhysicalImproveFragmentRxBusObserver3 (private val callBack: (Any) -> Unit) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        callBack(t!!)
    }
}
