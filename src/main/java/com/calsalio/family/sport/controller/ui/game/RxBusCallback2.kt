/*
 * Passes each value it receives unchanged to the wrapped callback.
 */
package com.calsalio.family.sport.controller.ui.game

class RxBusCallback2(private val callBack: (Any) -> Unit) : (Any) -> Unit {
    override fun invoke(value: Any) {
        callBack(value)
    }

}
