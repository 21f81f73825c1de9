/*
 * Passes each received value straight to the wrapped callback, without filtering or changing it.
 */
package com.calsalio.family.sport.controller.ui.game

class RxBusObserver1(val callBack:(Any)->Unit):(Any)->Unit {
    override fun invoke(p1: Any) {
        callBack.invoke(p1)
    }
}
