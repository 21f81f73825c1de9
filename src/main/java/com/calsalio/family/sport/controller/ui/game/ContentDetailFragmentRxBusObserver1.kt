/*
 * Passes each value to a non-null callback and throws NullPointerException when the value is null.
 */
package com.calsalio.family.sport.controller.ui.game

/**
 * rx状态回调
 */
class ContentDetailFragmentRxBusObserver1( private val callBack: (t: Any) -> Unit) :
    (Any?) -> Unit {

    override fun invoke(t: Any?) {
        callBack(t!!)
    }

}
